/*
 * Calls the commands in the order a host and dispatcher would. First the three singletons get a
 * config, a printing callback handler and a started activity; then one CommandContext is built,
 * and each command runs with it or with a positional argument list. The click comes only after the
 * main looper is idled, because registerCallback's listener is attached then. A SessionState is
 * last filled by its setters and printed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the host app and the SDK's command dispatcher: hands in a config, a callback handler and
 * an activity, then calls every command of AdQualityCommands and prints each result. Run it with
 * mvn -B test -Dtest=BridgeExample.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeExample {

    /**
     * Asserts nothing; everything runs in one method, so the output follows call order.
     */
    @Test
    public void run() throws Exception {
        // The host app.
        AppConfigManager.getInstance().setJson(new JSONObject("{\"version\":\"3.2.1\",\"enabled\":true,\"debug\":false,"
                + "\"ratio\":0.25,\"cookies\":{\"uid\":\"u-42\",\"lang\":\"en\"},"
                + "\"session\":{\"deviceId\":\"device-7\",\"data\":{\"level\":3},\"lastAd\":\"banner-1\"}}"));
        // invokeCallback later reaches this handler synchronously, so its line prints just before
        // the invokeCallback result.
        AdManager.getInstance().setCallbackHandler((name, args) -> System.out.println("  host callback " + name + " " + args));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityTracker.getInstance().setActivity(activity);

        // The dispatcher.
        SessionInfo sessionInfo = new SessionInfo("s-1", "token-abc", "main", "key-9");
        // One context serves every command that needs the session, placement or params;
        // dispatchEvent adds to its params, which getRequestParams then shows beside adUnit.
        CommandContext context = new CommandContext(activity.getApplicationContext(), sessionInfo,
                new Placement("home_banner"), new JSONObject("{\"adUnit\":\"banner\"}"));
        AdQualityCommands commands = new AdQualityCommands();

        print("dispatchEvent", AdQualityCommands.dispatchEvent(context, args("impression", new JSONObject("{\"revenue\":0.01}"))));
        print("getRequestParams", AdQualityCommands.getRequestParams(context));
        View adView = new View(activity);
        ViewAdapter viewAdapter = new ViewAdapter(adView);
        // The printed result is whatever registerCallback returns; the click message prints later,
        // when performClick runs the listener.
        print("registerCallback", commands.registerCallback(context, args(viewAdapter),
                result -> System.out.println("  clicked, callback got the view adapter: " + (result == viewAdapter))));
        // Runs the posted registration so the view has a listener; without it, performClick would
        // print nothing.
        shadowOf(Looper.getMainLooper()).idle();
        adView.performClick();
        // Prints only the session id and the package name, not the whole objects.
        print("getAdSession", ((SessionInfo) AdQualityCommands.getAdSession(context)).getId());
        print("getContext", ((Context) AdQualityCommands.getContext(context)).getPackageName());
        print("getElapsedTime", AdQualityCommands.getElapsedTime());
        print("getDeviceInfo", AdQualityCommands.getDeviceInfo());
        print("getTimestamp", AdQualityCommands.getTimestamp());
        // Compared by identity with the activity handed to ActivityTracker above.
        print("getCurrentActivity", AdQualityCommands.getCurrentActivity() == activity ? "the started activity" : "another");
        print("createRequestBuilder", AdQualityCommands.createRequestBuilder().getClass().getSimpleName());
        print("createEventBuilder", AdQualityCommands.createEventBuilder().getClass().getSimpleName());
        print("createResultBuilder", AdQualityCommands.createResultBuilder().getClass().getSimpleName());
        print("createViewBuilder", AdQualityCommands.createViewBuilder().getClass().getSimpleName());
        print("getSessionId", AdQualityCommands.getSessionId(context));
        print("getSessionToken", AdQualityCommands.getSessionToken(context));
        print("getSessionName", AdQualityCommands.getSessionName(context));
        print("getSessionKey", AdQualityCommands.getSessionKey(context));
        print("getSdkVersion", AdQualityCommands.getSdkVersion());
        print("getConfig", AdQualityCommands.getConfig());
        print("getAppVersion", AdQualityCommands.getAppVersion());
        print("getCookies", AdQualityCommands.getCookies());
        print("invokeCallback", commands.invokeCallback(args("onAdShown", Arrays.asList("home_banner", 1))));
        print("getPlacementName", AdQualityCommands.getPlacementName(context));
        print("isEnabled", AdQualityCommands.isEnabled());
        // Code 2 is the single argument, which the tests expect to name rewarded_video.
        print("getAdTypeName", AdQualityCommands.getAdTypeName(args(2)));
        print("isDebugMode", AdQualityCommands.isDebugMode());
        print("getRatio", AdQualityCommands.getRatio());
        print("getSessionJson", AdQualityCommands.getSessionJson());
        print("getDeviceId", AdQualityCommands.getDeviceId());
        print("getSessionData", AdQualityCommands.getSessionData());
        // Reads lastAd from the config's session object, banner-1 here.
        print("getStoredValue", AdQualityCommands.getStoredValue(args("lastAd")));
        // A RuntimeException from storeValue is printed rather than thrown, so the SessionState
        // part still runs.
        try {
            print("storeValue", AdQualityCommands.storeValue(args("banner-2")));
        } catch (RuntimeException e) {
            // Its key is a hidden literal, empty here.
            print("storeValue", "threw " + e);
        }

        // enabled and closed are not set here, so their printed values are a new state's defaults;
        // SessionStateTest shows enabled starts true.
        SessionState state = new SessionState();
        state.setUserId("user-5");
        state.setToken("token-abc");
        state.setDeviceIdType(ISAdQualityDeviceIdType.ADVERTISING_ID);
        // A non-null key and value add the entry; SessionStateTest shows that a null value would
        // remove it.
        state.putExtra("placement", "home_banner");
        state.setReady(true);
        print("SessionState", "userId=" + state.getUserId() + " token=" + state.getToken() + " deviceIdType="
                + state.getDeviceIdType() + " extras=" + state.getExtras() + " ready=" + state.isReady()
                + " enabled=" + state.isEnabled() + " closed=" + state.isClosed());
    }

    /**
     * Commands take their script arguments as one list read by position, so this wraps the varargs
     * in a fixed-size list.
     */
    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    /**
     * One line per command, as name: result, using the result's toString.
     */
    private static void print(String command, Object result) {
        System.out.println(command + ": " + result);
    }
}
