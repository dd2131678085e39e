package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class CommandBase {
    // Seed for decryptString.
    private static long decoderSeed = 3161781294382484749L;
    // Counters driving the obfuscated control flow.
    private static int baseParity;
    private static int baseCounter = 1;

    public static <T> T getArgument(final List<Object> list, final int i, Class<T> cls) {
        int i1 = baseParity + 17;
        baseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            list.get(i);
            ((CommandBase) null).superHashCode();
            throw null;
        }
        Object obj = list.get(i);
        int i2 = 0;
        if (obj != null && !cls.isAssignableFrom(obj.getClass())) {
            StringBuilder sb = new StringBuilder();
            sb.append(decryptString("", (android.os.Process.myTid() >> 22) + 1).intern());
            sb.append(obj.getClass().getName());
            sb.append(decryptString("", 1 - Color.blue(0)).intern());
            sb.append(cls.getName());
            throw new ClassCastException(sb.toString());
        }
        int i3 = baseCounter + 93;
        baseParity = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 0) {
            throw null;
        }
        return (T) obj;
    }

    protected static <T> boolean isArgOfType(List<Object> list, int i, Class<T> cls) {
        Object obj = list.get(i);
        if (obj != null) {
            int i2 = baseCounter + 77;
            baseParity = i2 % 128;
            int i3 = i2 % 2;
            Class<?> objClass = obj.getClass();
            if (i3 != 0) {
                cls.isAssignableFrom(objClass);
                ((CommandBase) null).superHashCode();
                throw null;
            }
            if (!cls.isAssignableFrom(objClass)) {
                int i4 = baseParity + 25;
                baseCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) != 1) {
                    int i5 = 25 / 0;
                }
                return false;
            }
        }
        return true;
    }

    protected static List<Object> getListArgument(List<Object> list, int i) {
        List result = new ArrayList<>();
        if (list.size() > i && (isArgOfType(list, i, List.class) ? 86 : 67) == 86) {
            int i2 = baseCounter + 69;
            baseParity = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                result = getArgument(list, i, List.class);
            } else {
                result = getArgument(list, i, List.class);
                int i3 = 98 / 0;
            }
        }
        int i4 = baseCounter + 51;
        baseParity = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 78 / 0;
        }
        return result;
    }

    // Decodes an obfuscated string literal.
    private static String decryptString(String str, int i) {
        char[] charArray;
        if (str != null) {
            charArray = str.toCharArray();
        } else {
            charArray = null;
        }
        String result;
        synchronized (XorDecoderState.lock) {
            char[] decode = XorDecoderState.decode(decoderSeed, charArray, i);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < decode.length) {
                XorDecoderState.offset = XorDecoderState.index - 4;
                decode[XorDecoderState.index] = (char) (decode[XorDecoderState.index] ^ decode[XorDecoderState.index % 4] ^ XorDecoderState.offset * decoderSeed);
                XorDecoderState.index++;
            }
            result = new String(decode, 4, decode.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
