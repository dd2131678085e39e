package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdQualityCommands extends CommandBase {
    // Values mixed into every character produced by decryptString.
    private static long decoderMask;
    private static int decoderKey = -1420473262;
    // Counters driving the obfuscated control flow.
    private static int counter = 1;
    private static char decoderChar;
    private static int parity;

    public static Object dispatchEvent(CommandContext commandContext, List<Object> args) {
        int i = counter + 45;
        parity = i % 128;
        int i1 = i % 2;
        commandContext.setJson(getArgument(args, 0, String.class), getArgument(args, 1, JSONObject.class));
        int i2 = parity + 97;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        int i3 = 13 / 0;
        return null;
    }

    public final Object registerCallback(CommandContext commandContext, List<Object> args, CommandCallback commandCallback) {
        int i = parity + 19;
        counter = i % 128;
        int i1 = i % 2;
        ViewAdapter viewAdapter = getArgument(args, 0, ViewAdapter.class);
        if (viewAdapter != null) {
            commandContext.post(new ClickCallbackRegistration(viewAdapter, commandCallback, commandContext));
            int i2 = counter + 77;
            parity = i2 % 128;
            int i3 = i2 % 2;
        }
        return null;
    }

    public static Object getAdSession(CommandContext commandContext) {
        int i = parity + 23;
        counter = i % 128;
        int i2 = i % 2;
        SessionInfo sessionInfo = commandContext.getSessionInfo();
        int i3 = counter + 45;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return sessionInfo;
    }

    public static Object getContext(CommandContext commandContext) {
        int i = counter + 21;
        parity = i % 128;
        boolean z = i % 2 != 0;
        Context appContext = commandContext.getAppContext();
        if (z) {
            int i2 = 45 / 0;
        }
        int i3 = parity + 25;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return appContext;
    }

    public static long getElapsedTime() {
        int i = counter + 101;
        parity = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            Clock.now();
            throw null;
        }
        return Clock.now();
    }

    public static JSONObject getDeviceInfo() {
        int i = parity + 103;
        counter = i % 128;
        JSONObject object;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            ConfigHolder configHolder = getConfigHolder();
            object = JsonFactory.create(configHolder.getBrand(), configHolder.getModel(), configHolder.getTime(), configHolder.getLocale());
            int i1 = 79 / 0;
        } else {
            ConfigHolder configHolder = getConfigHolder();
            object = JsonFactory.create(configHolder.getBrand(), configHolder.getModel(), configHolder.getTime(), configHolder.getLocale());
        }
        int i2 = counter + 121;
        parity = i2 % 128;
        int i3 = i2 % 2;
        return object;
    }

    public static long getTimestamp() {
        int i = parity + 43;
        counter = i % 128;
        long time;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            time = getConfigHolder().getTime();
        } else {
            time = getConfigHolder().getTime();
            int i1 = 73 / 0;
        }
        int i2 = parity + 63;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return time;
    }

    public static Activity getCurrentActivity() {
        int i = counter + 69;
        parity = i % 128;
        int i2 = i % 2;
        Activity activity = ActivityTracker.getInstance().getActivity();
        int i3 = counter + 105;
        parity = i3 % 128;
        if ((i3 % 2 != 0 ? 81 : 61) != 61) {
            throw null;
        }
        return activity;
    }

    public static RequestBuilder createRequestBuilder() {
        RequestBuilder requestBuilder = new RequestBuilder();
        int i = parity + 25;
        counter = i % 128;
        int i2 = i % 2;
        return requestBuilder;
    }

    public static EventBuilder createEventBuilder() {
        EventBuilder eventBuilder = new EventBuilder();
        int i = counter + 59;
        parity = i % 128;
        if (i % 2 != 0) {
            int i2 = 65 / 0;
        }
        return eventBuilder;
    }

    public static ResultBuilder createResultBuilder() {
        ResultBuilder resultBuilder = new ResultBuilder();
        int i = counter + 5;
        parity = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        return resultBuilder;
    }

    public static ViewBuilder createViewBuilder() {
        ViewBuilder viewBuilder = new ViewBuilder();
        int i = parity + 95;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 36 / 0;
        }
        return viewBuilder;
    }

    public static String getSessionId(CommandContext commandContext) {
        int i = counter + 31;
        parity = i % 128;
        int i2 = i % 2;
        String id = commandContext.getSessionInfo().getId();
        int i3 = parity + 15;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return id;
    }

    public static String getSessionToken(CommandContext commandContext) {
        int i = parity + 117;
        counter = i % 128;
        int i2 = i % 2;
        String token = commandContext.getSessionInfo().getToken();
        int i3 = parity + 25;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 0) {
            ((AdQualityCommands) null).superHashCode();
            throw null;
        }
        return token;
    }

    public static String getSdkVersion() {
        int i = parity + 87;
        counter = i % 128;
        if ((i % 2 == 0 ? 30 : 43) != 43) {
            IronSourceAdQuality.getSDKVersion();
            throw null;
        }
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        int i2 = parity + 55;
        counter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return sdkVersion;
    }

    public static JSONObject getConfig() {
        int i = counter + 59;
        parity = i % 128;
        int i2 = i % 2;
        JSONObject config = JsonFactory.wrap(AppConfigManager.getInstance().getJson());
        int i3 = counter + 15;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return config;
    }

    public static String getAppVersion() {
        int i = counter + 69;
        parity = i % 128;
        int i2 = i % 2;
        String version = AppConfigManager.getInstance().getVersion();
        int i3 = counter + 81;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return version;
    }

    public static Map<String, String> getCookies() {
        int i = parity + 123;
        counter = i % 128;
        if ((i % 2 == 0 ? 10 : 73) == 10) {
            AppConfigManager.getInstance().getCookieMap();
            throw null;
        }
        return AppConfigManager.getInstance().getCookieMap();
    }

    public final Object invokeCallback(List<Object> args) {
        String name = getArgument(args, 0, String.class);
        List<Object> callbackArgs = getListArgument(args, 1);
        AdCallbackHandler callbackHandler = AdManager.getInstance().getCallbackHandler();
        if ((callbackHandler != null ? 57 : 9) != 9) {
            int i2 = parity + 85;
            counter = i2 % 128;
            int i3 = i2 % 2;
            callbackHandler.dispatch(name, callbackArgs);
            int i4 = parity + 7;
            counter = i4 % 128;
            int i5 = i4 % 2;
        }
        return null;
    }

    public static JSONObject getRequestParams(CommandContext commandContext) {
        int i = parity + 99;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            commandContext.getParams();
            ((AdQualityCommands) null).superHashCode();
            throw null;
        }
        JSONObject params = commandContext.getParams();
        int i2 = counter + 13;
        parity = i2 % 128;
        int i3 = i2 % 2;
        return params;
    }

    public static String getSessionName(CommandContext commandContext) {
        int i = counter + 71;
        parity = i % 128;
        int i1 = i % 2 != 0 ? 97 : 47;
        SessionInfo sessionInfo = commandContext.getSessionInfo();
        if (i1 != 47) {
            sessionInfo.getName();
            throw null;
        }
        return sessionInfo.getName();
    }

    public static Object storeValue(List<Object> args) {
        int i = parity + 61;
        counter = i % 128;
        int i2 = i % 2;
        StorageUtils.store(decryptString((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), "\u0000\u0000\u0000\u0000", "", "", TextUtils.indexOf("", "", 0)).intern(), getArgument(args, 0, String.class));
        int i3 = parity + 39;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 71 : 24) != 24) {
            int i4 = 0 / 0;
        }
        return null;
    }

    public static boolean isEnabled() {
        int i = counter + 95;
        parity = i % 128;
        int i2 = i % 2;
        boolean enabled = AppConfigManager.getInstance().isEnabled();
        int i3 = counter + 49;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return enabled;
    }

    public static String getAdTypeName(List<Object> args) {
        int i = counter + 121;
        parity = i % 128;
        int i2 = i % 2;
        return ISAdQualityAdType.fromInt(getArgument(args, 0, Integer.class)).name().toLowerCase();
    }

    public static String getSessionKey(CommandContext commandContext) {
        int i = parity + 43;
        counter = i % 128;
        boolean z = i % 2 == 0;
        String key = commandContext.getSessionInfo().getKey();
        if (z) {
            int i2 = 55 / 0;
        }
        return key;
    }

    public static String getPlacementName(CommandContext commandContext) {
        int i = counter + 73;
        parity = i % 128;
        int i2 = i % 2;
        String name = commandContext.getPlacement().getName();
        int i3 = parity + 105;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    public static boolean isDebugMode() {
        int i = counter + 53;
        parity = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            AppConfigManager.getInstance().isDebug();
            ((AdQualityCommands) null).superHashCode();
            throw null;
        }
        return AppConfigManager.getInstance().isDebug();
    }

    public static double getRatio() {
        int i = counter + 99;
        parity = i % 128;
        if ((i % 2 == 0 ? 'T' : 'b') != 'b') {
            return AppConfigManager.getInstance().getRatio();
        }
        AppConfigManager.getInstance().getRatio();
        throw null;
    }

    public static JSONObject getSessionJson() {
        int i = counter + 73;
        parity = i % 128;
        JSONObject json;
        if ((i % 2 != 0 ? 55 : 37) != 55) {
            json = AppConfigManager.getInstance().getSession().getJson();
        } else {
            json = AppConfigManager.getInstance().getSession().getJson();
            int i2 = 67 / 0;
        }
        return json;
    }

    public static String getDeviceId() {
        int i = parity + 39;
        counter = i % 128;
        int i2 = i % 2;
        String deviceId = AppConfigManager.getInstance().getSession().getDeviceId();
        int i3 = parity + 69;
        counter = i3 % 128;
        if ((i3 % 2 == 0 ? 85 : 35) != 85) {
            return deviceId;
        }
        int i4 = 96 / 0;
        return deviceId;
    }

    public static JSONObject getSessionData() {
        int i = counter + 53;
        parity = i % 128;
        int i2 = i % 2;
        JSONObject data = AppConfigManager.getInstance().getSession().getData();
        int i3 = parity + 85;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return data;
    }

    public static Object getStoredValue(List<Object> args) {
        int i = counter + 77;
        parity = i % 128;
        int i2 = i % 2;
        String key = getArgument(args, 0, String.class);
        Object value = AppConfigManager.getInstance().getSession().getValue(key);
        int i3 = counter + 71;
        parity = i3 % 128;
        int i4 = i3 % 2;
        return value;
    }

    private static ConfigHolder getConfigHolder() {
        int i = counter + 15;
        parity = i % 128;
        int i2 = i % 2;
        ConfigHolder configHolder = ServiceLocator.getInstance().getConfigHolder();
        int i3 = counter + 29;
        parity = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        return configHolder;
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(char mask, String seed, String key, String encoded, int shift) {
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        synchronized (StreamDecoderState.lock) {
            char[] keyCopy = keyChars.clone();
            char[] seedCopy = seedChars.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            seedCopy[2] += shift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            StreamDecoderState.index = 0;
            while (StreamDecoderState.index < length) {
                int i1 = (StreamDecoderState.index + 2) % 4;
                int i2 = (StreamDecoderState.index + 3) % 4;
                StreamDecoderState.value = (char) ((keyCopy[StreamDecoderState.index % 4] * 32718 + seedCopy[i1]) % 65535);
                seedCopy[i2] = (char) ((keyCopy[i2] * 32718 + seedCopy[i1]) / 65535);
                keyCopy[i2] = StreamDecoderState.value;
                decoded[StreamDecoderState.index] = (char) (keyCopy[i2] ^ encodedChars[StreamDecoderState.index] ^ decoderMask ^ decoderKey ^ decoderChar);
                StreamDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
