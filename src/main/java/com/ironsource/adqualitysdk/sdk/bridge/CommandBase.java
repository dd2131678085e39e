/*
 * Gives command handlers typed access to arguments that arrive as a List of Objects. getArgument
 * reads an element by index and checks its runtime class against the requested type, throwing
 * ClassCastException with a message built from two decoded fragments and both class names.
 * isArgOfType does the same check without throwing, and getListArgument combines the two to pull
 * out a list argument. The decoding helper works through static state that it guards with a lock.
 */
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

    /**
     * A null element passes the type check and comes back as null; an index outside the list fails
     * inside List.get.
     */
    public static <T> T getArgument(final List<Object> args, final int index, Class<T> type) {
        int i1 = baseParity + 17;
        baseCounter = i1 % 128;
        if (i1 % 2 == 0) {
            args.get(index);
            ((CommandBase) null).superHashCode();
            throw null;
        }
        Object arg = args.get(index);
        // isAssignableFrom accepts subclasses and implementers, so an ArrayList satisfies
        // List.class, but asking for String.class on an Integer element throws.
        if (arg != null && !type.isAssignableFrom(arg.getClass())) {
            StringBuilder sb = new StringBuilder();
            sb.append(decryptString("", (android.os.Process.myTid() >> 22) + 1).intern());
            sb.append(arg.getClass().getName());
            sb.append(decryptString("", 1 - Color.blue(0)).intern());
            sb.append(type.getName());
            throw new ClassCastException(sb.toString());
        }
        int i3 = baseCounter + 93;
        baseParity = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return (T) arg;
    }

    /**
     * A null element counts as a match and yields true.
     */
    protected static <T> boolean isArgOfType(List<Object> args, int index, Class<T> type) {
        Object arg = args.get(index);
        if (arg != null) {
            int i2 = baseCounter + 77;
            baseParity = i2 % 128;
            int i3 = i2 % 2;
            Class<?> argClass = arg.getClass();
            if (i3 != 0) {
                type.isAssignableFrom(argClass);
                ((CommandBase) null).superHashCode();
                throw null;
            }
            if (!type.isAssignableFrom(argClass)) {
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

    protected static List<Object> getListArgument(List<Object> args, int index) {
        List<Object> result = new ArrayList<>();
        // Testing the size first keeps isArgOfType from reading past the end. A missing or
        // non-list element leaves the fresh empty ArrayList, while a null element passes the check
        // and yields null.
        if (args.size() > index && (isArgOfType(args, index, List.class) ? 86 : 67) == 86) {
            int i2 = baseCounter + 69;
            baseParity = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                result = getArgument(args, index, List.class);
            } else {
                result = getArgument(args, index, List.class);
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
    private static String decryptString(String encoded, int shift) {
        char[] encodedChars;
        if (encoded != null) {
            encodedChars = encoded.toCharArray();
        } else {
            encodedChars = null;
        }
        String result;
        // The index and offset are shared static fields of XorDecoderState, so the whole decode
        // runs under its lock to stop concurrent calls from interleaving.
        synchronized (XorDecoderState.lock) {
            char[] decoded = XorDecoderState.decode(decoderSeed, encodedChars, shift);
            XorDecoderState.index = 4;
            while (XorDecoderState.index < decoded.length) {
                // The first four decoded chars act as a key: each later char is XORed with key
                // char index % 4 and with (index - 4) times the seed. For example, index 5 uses
                // key char 1 and offset 1.
                XorDecoderState.offset = XorDecoderState.index - 4;
                decoded[XorDecoderState.index] = (char) (decoded[XorDecoderState.index] ^ decoded[XorDecoderState.index % 4] ^ XorDecoderState.offset * decoderSeed);
                XorDecoderState.index++;
            }
            // The four key chars are dropped, so an array of length n gives a string of length n -
            // 4.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
