// Stand-in for the RongCloud IM SDK's ParcelUtils, which no registry serves: the Parcel helpers
// the app's message classes write and read their fields with. A boxed Integer or Long is written
// as a presence flag then the value, so null survives; a Byte is written as a plain byte (the
// app reads it back with Parcel.readByte); a String as Parcel.writeString.
package io.rong.common;

import android.os.Parcel;

public final class ParcelUtils {
    private static final int NULL = 0;
    private static final int PRESENT = 1;

    private ParcelUtils() {
    }

    public static void writeToParcel(Parcel out, String value) {
        out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(PRESENT);
            out.writeInt(value);
        }
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (value == null) {
            out.writeInt(NULL);
        } else {
            out.writeInt(PRESENT);
            out.writeLong(value);
        }
    }

    public static void writeToParcel(Parcel out, Byte value) {
        out.writeByte(value == null ? 0 : value);
    }

    /** Reads a String written by {@link #writeToParcel(Parcel, String)}. */
    public static String readFromParcel(Parcel in) {
        return in.readString();
    }

    /** Reads an Integer written by {@link #writeToParcel(Parcel, Integer)}; null if null was written. */
    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readInt() : null;
    }

    /** Reads a Long written by {@link #writeToParcel(Parcel, Long)}; null if null was written. */
    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == PRESENT ? in.readLong() : null;
    }
}
