// Stand-in for the RongCloud IM SDK's MessageContent, which no registry serves: the base of every
// message body. A subclass carries @MessageTag, writes itself with encode() (JSON bytes in this app)
// and has a (byte[]) constructor that reads that form back; the SDK builds received contents with it.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The body of a message. Subclasses implement {@link #encode()}, a public {@code (byte[])}
 * constructor that decodes it, and {@link Parcelable}. {@link #getExtra()} is free text the sender
 * attaches; the SDK carries it beside the encoded body, so it survives the transport even when a
 * subclass does not encode it.
 */
public abstract class MessageContent implements Parcelable {
    /** Not named extra: contents stored as JSON (Gson) may declare an extra field of their own. */
    private String baseExtra;

    protected MessageContent() {
    }

    /** The body in its wire form; the class's (byte[]) constructor reads it back. */
    public abstract byte[] encode();

    public String getExtra() {
        return baseExtra;
    }

    public void setExtra(String extra) {
        this.baseExtra = extra;
    }

    /** Writes the fields this base class holds; {@link #readFromBaseInfoParcel} reads them back. */
    protected void writeToBaseInfoParcel(Parcel dest) {
        dest.writeString(baseExtra);
    }

    /** Reads what {@link #writeToBaseInfoParcel} wrote, in the same order. */
    protected void readFromBaseInfoParcel(Parcel source) {
        baseExtra = source.readString();
    }
}
