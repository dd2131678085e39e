package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * The ad's view as a command argument.
 */
public class ViewAdapter {

    private final View view;

    public ViewAdapter(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
