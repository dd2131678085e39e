/*
 * Robolectric tests of AdQualityCommands, grouped by where each command reads from: the
 * CommandContext built in setUp, the device and clock, the host config in AppConfigManager, the
 * session inside that config, the context's params, the ad view's click listener and the handler
 * in AdManager. setUp rebuilds the context and resets both singletons before every test. Most
 * commands are called statically; registerCallback and invokeCallback run on a new instance, and
 * script arguments arrive as a List read by position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdQualityCommandsTest {

    private Activity activity;

    private SessionInfo sessionInfo;

    private CommandContext context;

    @Before
    public void setUp() throws Exception {
        // setup() drives the activity through create, start and resume, so it is live and has an
        // application context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sessionInfo = new SessionInfo("s-1", "token-abc", "main", "key-9");
        // params starts with adUnit only; the dispatchEvent test later checks that this key
        // survives an added event.
        context = new CommandContext(activity.getApplicationContext(), sessionInfo, new Placement("home_banner"),
                new JSONObject("{\"adUnit\":\"banner\"}"));
        // Each key is read back by a test: version, enabled, debug, ratio and cookies by the
        // config commands, and session with deviceId, data.level and lastAd by the session
        // commands.
        AppConfigManager.getInstance().setJson(new JSONObject("{\"version\":\"3.2.1\",\"enabled\":true,\"debug\":true,"
                + "\"ratio\":0.25,\"cookies\":{\"uid\":\"u-42\"},"
                + "\"session\":{\"deviceId\":\"device-7\",\"data\":{\"level\":3},\"lastAd\":\"banner-1\"}}"));
        // The null handler is the starting state that the invokeCallback test relies on for its
        // first call.
        AdManager.getInstance().setCallbackHandler(null);
    }

    @Test
    public void contextCommandsHandBackWhatTheDispatcherGave() {
        // getCurrentActivity takes no context, so the activity has to be handed to ActivityTracker
        // first.
        ActivityTracker.getInstance().setActivity(activity);
        assertSame(activity.getApplicationContext(), AdQualityCommands.getContext(context));
        assertSame(sessionInfo, AdQualityCommands.getAdSession(context));
        assertEquals("home_banner", AdQualityCommands.getPlacementName(context));
        assertSame(activity, AdQualityCommands.getCurrentActivity());
        assertEquals("s-1", AdQualityCommands.getSessionId(context));
        assertEquals("token-abc", AdQualityCommands.getSessionToken(context));
        assertEquals("main", AdQualityCommands.getSessionName(context));
        assertEquals("key-9", AdQualityCommands.getSessionKey(context));
    }

    @Test
    public void deviceCommandsReadTheDeviceAndClock() throws Exception {
        // Taken before the call, so any time read inside getDeviceInfo can only be equal or later.
        long before = System.currentTimeMillis();
        JSONObject info = AdQualityCommands.getDeviceInfo();
        assertEquals(Build.BRAND, info.getString("brand"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertTrue(info.getLong("time") >= before);
        assertEquals(java.util.Locale.getDefault().toString(), info.getString("locale"));
        assertTrue(AdQualityCommands.getTimestamp() >= before);
        // Robolectric's clock does not advance on its own, so the command and this direct read
        // agree exactly.
        assertEquals(android.os.SystemClock.elapsedRealtime(), AdQualityCommands.getElapsedTime());
    }

    @Test
    public void configCommandsReadTheHostConfig() throws Exception {
        assertEquals("3.2.1", AdQualityCommands.getAppVersion());
        // The nested cookies object {"uid":"u-42"} comes back as a plain string map.
        assertEquals(Collections.singletonMap("uid", "u-42"), AdQualityCommands.getCookies());
        assertTrue(AdQualityCommands.isEnabled());
        assertTrue(AdQualityCommands.isDebugMode());
        // A delta of zero works because 0.25 is exact in binary floating point.
        assertEquals(0.25, AdQualityCommands.getRatio(), 0);
        JSONObject config = AdQualityCommands.getConfig();
        // The text matches the stored config, but the next two lines show a separate object:
        // changing its deviceId leaves getDeviceId at device-7.
        assertEquals(AppConfigManager.getInstance().getJson().toString(), config.toString());
        config.getJSONObject("session").put("deviceId", "changed");
        assertEquals("device-7", AdQualityCommands.getDeviceId());
    }

    @Test
    public void sessionCommandsReadTheAppSession() throws Exception {
        assertEquals("device-7", AdQualityCommands.getSessionJson().getString("deviceId"));
        assertEquals("device-7", AdQualityCommands.getDeviceId());
        assertEquals(3, AdQualityCommands.getSessionData().getInt("level"));
        // Element 0 of the argument list is the key looked up in the session object.
        assertEquals("banner-1", AdQualityCommands.getStoredValue(Collections.singletonList("lastAd")));
    }

    @Test
    public void dispatchedEventIsSeenInRequestParams() throws Exception {
        JSONObject event = new JSONObject("{\"revenue\":0.01}");
        // The command returns null; its effect shows only in the params read next.
        assertNull(AdQualityCommands.dispatchEvent(context, Arrays.asList("impression", event)));
        JSONObject params = AdQualityCommands.getRequestParams(context);
        // assertSame: the event object itself is stored under its name, and setUp's adUnit key is
        // still there.
        assertSame(event, params.getJSONObject("impression"));
        assertEquals("banner", params.getString("adUnit"));
    }

    @Test
    public void registeredCallbackRunsOnEachClickOfTheView() {
        View view = new View(activity);
        ViewAdapter adapter = new ViewAdapter(view);
        List<Object> results = new ArrayList<>();
        // The listener is not set during the call: it appears only after the main looper runs
        // posted work, so the view has none before idle().
        new AdQualityCommands().registerCallback(context, Collections.singletonList(adapter), results::add);
        assertFalse(view.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        // Two clicks give two results, each the adapter passed in, so the listener fires on every
        // click.
        view.performClick();
        assertEquals(Arrays.asList(adapter, adapter), results);
    }

    @Test
    public void invokeCallbackReachesTheHostHandlerWhenOneIsSet() {
        List<Object> seen = new ArrayList<>();
        // This first call runs under setUp's null handler; it must not throw, and nothing is
        // recorded for it.
        new AdQualityCommands().invokeCallback(Arrays.asList("onAdShown", Arrays.asList("home_banner", 1)));
        AdManager.getInstance().setCallbackHandler((name, args) -> {
            seen.add(name);
            seen.add(args);
        });
        new AdQualityCommands().invokeCallback(Arrays.asList("onAdShown", Arrays.asList("home_banner", 1)));
        // With only a name in the list, the handler still gets an args list, which the expected
        // value shows is empty.
        new AdQualityCommands().invokeCallback(Collections.singletonList("onAdClosed"));
        assertEquals(Arrays.asList("onAdShown", Arrays.asList("home_banner", 1), "onAdClosed", Collections.emptyList()), seen);
    }

    @Test
    public void adTypeNameOfKnownAndUnknownCodes() {
        // Code 2 gives rewarded_video, while 99, which no ad type has, falls back to unknown, in
        // line with ISAdQualityAdType.fromInt.
        assertEquals("rewarded_video", AdQualityCommands.getAdTypeName(Collections.singletonList(2)));
        assertEquals("unknown", AdQualityCommands.getAdTypeName(Collections.singletonList(99)));
    }

    @Test
    public void builderCommandsGiveNewBuilders() {
        // assertNotSame: each call builds a new RequestBuilder rather than handing back a shared
        // one.
        assertNotSame(AdQualityCommands.createRequestBuilder(), AdQualityCommands.createRequestBuilder());
        assertTrue(AdQualityCommands.createEventBuilder() instanceof EventBuilder);
        assertTrue(AdQualityCommands.createResultBuilder() instanceof ResultBuilder);
        assertTrue(AdQualityCommands.createViewBuilder() instanceof ViewBuilder);
    }
}
