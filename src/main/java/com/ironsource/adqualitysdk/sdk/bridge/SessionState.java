package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds mutable runtime flags and metadata of the SDK session.
 */
public final class SessionState {

    private static int charShift = 153;

    private String token = "";

    private String userId;

    private boolean enabled = true;

    private String label = "";

    private boolean ready;

    private ISAdQualityDeviceIdType deviceIdType;

    private final Map<String, String> extras = new ConcurrentHashMap<>();

    private boolean closed;

    private String description = "";

    public SessionState() {
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        float minVolume = AudioTrack.getMinVolume();
        userId = decodeString(8 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), true,
                234 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "\ufff4\u0002\u000e\u0003\ufffe\ufffd\u0003",
                6 - Color.alpha(0)).intern();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public synchronized String getUserId() {
        return userId;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public void setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, String> extras) {
        this.extras.clear();
        if (extras != null) {
            this.extras.putAll(extras);
        }
    }

    public void putExtra(String key, String value) {
        if (key == null) return;
        if (value == null) {
            extras.remove(key);
        } else {
            extras.put(key, value);
        }
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        this.closed = true;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

        // Shifts each char, rotates the result left by rotateOffset and optionally reverses it.
        private static String decodeString(int length, boolean reverseOutput, int charOffset, String data, int rotateOffset) {
            char[] charArray = data != null ? data.toCharArray() : null;
            synchronized (DecodeScratch.lock) {
                DecodeScratch.index = 0;
                char[] charResult = new char[length];
                while (DecodeScratch.index < length) {
                    DecodeScratch.current = charArray[DecodeScratch.index];
                    charResult[DecodeScratch.index] = (char) (DecodeScratch.current + charOffset);
                    charResult[DecodeScratch.index] -= charShift;
                    DecodeScratch.index = DecodeScratch.index + 1;
                }
                if (rotateOffset > 0) {
                    DecodeScratch.rotate = rotateOffset;
                    char[] copy = new char[length];
                    System.arraycopy(charResult, 0, copy, 0, length);
                    System.arraycopy(copy, 0, charResult, length - DecodeScratch.rotate, DecodeScratch.rotate);
                    System.arraycopy(copy, DecodeScratch.rotate, charResult, 0, length - DecodeScratch.rotate);
                }
                if (reverseOutput) {
                    char[] rev = new char[length];
                    for (DecodeScratch.index = 0; DecodeScratch.index < length; ++DecodeScratch.index) {
                        rev[DecodeScratch.index] = charResult[length - 1 - DecodeScratch.index];
                    }
                    charResult = rev;
                }
                return new String(charResult);
            }
        }
}
