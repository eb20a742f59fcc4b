/*
 * Gives type-checked access to elements of an untyped List<Object>. isInstanceAt tests an
 * element's runtime class, castElementAt returns the element cast or throws ClassCastException,
 * and getListOrEmpty combines both to fetch a nested list, falling back to an empty one. The
 * methods share two static counters that they advance modulo 128. The exception message is built
 * from text produced by decodeString, which reads a static table under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.util;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class ListCasts {
    /**
     * position and previousPosition are shared by all methods, and every update keeps them in
     * 0..127 through % 128.
     */
    private static int position = 1;
    private static int previousPosition;
    private static short[] shortTable;
    /**
     * Added to decodeString's start argument to turn it into an index into byteTable or
     * shortTable.
     */
    private static int baseOffset = -2138512149;
    /**
     * Added to decodeString's seed to give the first output character.
     */
    private static int keySeed = -2072853931;
    /**
     * Added to decodeString's length argument; a sum of -1 makes the real length come from the
     * table.
     */
    private static int shift = 97;
    /**
     * decodeString reads this table backwards from a computed cursor, and uses shortTable instead
     * when this is null.
     */
    private static byte[] byteTable = {40, 125, 106, -42, 59, 40, -127, 125, 124, -119, 118, -29, -99, 64, 0, 0};

    public static <T> boolean isInstanceAt(List<Object> list, int index, Class<T> cls) {
        position = (previousPosition + 117) % 128;
        // list.get throws for an index outside the list, so callers must check bounds first, as
        // getListOrEmpty does.
        Object obj = list.get(index);
        // A null element matches any class and falls through to return true.
        if (obj != null) {
            int next = position + 29;
            previousPosition = next % 128;
            int parity = next % 2;
            Class objClass = obj.getClass();
            if (parity != 0) {
                cls.isAssignableFrom(objClass);
                throw null;
            }
            // isAssignableFrom lets subclasses and implementations of cls match, not only the
            // exact class.
            if (!cls.isAssignableFrom(objClass)) {
                return false;
            }
        }
        int next = previousPosition + 17;
        position = next % 128;
        if (next % 2 == 0) {
            int unused = 9 / 0;
        }
        return true;
    }

    public static <T> T castElementAt(List<Object> list, int index, Class<T> castToClass) {
        int next = position + 99;
        previousPosition = next % 128;
        Object element;
        if (next % 2 != 0) {
            element = list.get(index);
            int unused = 68 / 0;
        } else {
            element = list.get(index);
        }
        // Null passes and is returned as null; any other element whose class is not assignable to
        // castToClass is rejected.
        if (element != null && !castToClass.isAssignableFrom(element.getClass())) {
            float complexToFloat = TypedValue.complexToFloat(0);
            String intern = decodeString(2138512149 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (byte) (-47 - android.os.Process.getGidForName("")),
                    (ViewConfiguration.getLongPressTimeout() >> 16) - 85, 2072853998 - Color.blue(0),
                    (short) (Color.alpha(0) + 86)).intern();
            String elementClassName = element.getClass().getName();
            int secondStart = TextUtils.lastIndexOf("", '0') + 2138512161;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            String separator = decodeString(secondStart,
                    (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 4),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 92,
                    ExpandableListView.getPackedPositionGroup(0L) + 2072853963,
                    (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 105)).intern();
            String targetClassName = castToClass.getName();

            // The message is a decoded prefix, the element's class name, a decoded separator and
            // the target class name, in that order.
            StringBuilder sb = new StringBuilder();
            sb.append(intern).append(elementClassName).append(separator).append(targetClassName);

            throw new ClassCastException(sb.toString());
        }
        int after = position + 31;
        previousPosition = after % 128;
        if (after % 2 != 0) {
            int unused = 8 / 0;
        }
        return (T) element;
    }

    /**
     * @param list  list to get element from
     * @param index index of element in list
     * @return the element if it is a list, otherwise an empty list
     * @noinspection ConstantConditions
     */
    @SuppressWarnings("unchecked")
    public static List<Object> getListOrEmpty(List<Object> list, int index) {
        List<Object> emptyList = new ArrayList<>();
        // An index at or past the end returns the fresh empty list without reading the list; a
        // negative index passes this test and reaches list.get.
        if (list.size() > index) {
            position = (previousPosition + 33) % 128;
            if (position % 2 == 0) {
                isInstanceAt(list, index, List.class);
                throw null;
            }
            // A null element passes isInstanceAt, so this path returns null rather than the empty
            // list.
            if (isInstanceAt(list, index, List.class)) {
                List<Object> castedElement = castElementAt(list, index, List.class);
                position = (previousPosition + 51) % 128;
                return castedElement;
            }
        }
        // Also reached when the element exists but is not a List; for example, a String at index 0
        // gives an empty ArrayList.
        return emptyList;
    }

    // Decodes an obfuscated string from the embedded byte/short tables.
    private static String decodeString(int start, byte key, int length, int seed, short xorValue) {
        String result = "";
        // The decode state lives in static DecodeState fields, so the lock keeps concurrent calls
        // from interleaving cursor and character updates.
        synchronized (DecodeState.lock) {
            StringBuilder decoded = new StringBuilder();
            int base = shift;
            int len = length + base;
            // When length + shift is -1, the real length is read from the table entry at start,
            // and boolVal moves the cursor by one.
            int boolVal = len == -1 ? 1 : 0;
            if (boolVal != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    len = (byte) (table[baseOffset + start] + base);
                } else {
                    len = (short) (shortTable[baseOffset + start] + base);
                }
            }

            // A length of zero or less yields an empty string.
            if (len > 0) {
                // The cursor starts at the end of the entry range and is decremented, so entries
                // are read backwards.
                DecodeState.cursor = start + len - 2 + baseOffset + boolVal;
                DecodeState.key = key;
                char keyChar = (char) (seed + keySeed);
                decoded.append(keyChar);
                DecodeState.current = keyChar;
                DecodeState.previous = DecodeState.current;
                DecodeState.counter = 1;

                while (DecodeState.counter < len) {
                    // Each character is the previous one plus (entry + xorValue) XOR key; a
                    // previous 'A' (65) with a masked delta of 2 gives 'C' (67).
                    char c = byteTable != null ?
                            (char)(DecodeState.previous + ((byte)(byteTable[DecodeState.cursor--] + xorValue) ^ DecodeState.key)) :
                            (char)(DecodeState.previous + ((short)(((short) shortTable[DecodeState.cursor--]) + xorValue) ^ DecodeState.key));
                    DecodeState.current = (char)c;
                    DecodeState.previous = DecodeState.current;
                    decoded.append(c);
                    DecodeState.counter++;
                }
            }
            result = decoded.toString();
        }
        return result;
    }
}
