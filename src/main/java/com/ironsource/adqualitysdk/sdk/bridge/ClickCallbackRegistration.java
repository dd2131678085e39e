package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Posted by registerCallback: on the main thread, calls the callback with the view adapter on each
 * click of the ad's view.
 */
final class ClickCallbackRegistration implements Runnable {

    private final ViewAdapter viewAdapter;

    private final CommandCallback commandCallback;

    ClickCallbackRegistration(ViewAdapter viewAdapter, CommandCallback commandCallback, CommandContext commandContext) {
        this.viewAdapter = viewAdapter;
        this.commandCallback = commandCallback;
    }

    @Override
    public void run() {
        viewAdapter.getView().setOnClickListener(view -> commandCallback.onResult(viewAdapter));
    }
}
