// Stand-in for the RongCloud IM SDK's ImageMessage, which no registry serves: an image ("RC:ImgMsg")
// sent with sendMediaMessage. Encoded as JSON {"imageUri": where the service keeps the image,
// "content": the thumbnail as Base64 (or "thumbUri" when it cannot be inlined), "full", "extra"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private String thumUri;
    private boolean full;

    private ImageMessage() {
    }

    /** Decodes what {@link #encode()} wrote; an inlined thumbnail is written to a temp file. */
    public ImageMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        setMediaUrl(toUri(Json.string(object, "imageUri")));
        Uri thumb = InlineFiles.write(Json.string(object, "content"), "rc_thumb", ".jpg");
        thumUri = thumb != null ? thumb.toString() : Json.string(object, "thumbUri");
        full = object.optBoolean("full");
        setExtra(Json.string(object, "extra"));
    }

    /**
     * An image to send from {@code localUri}; {@code isFull} sends the original rather than a
     * compressed copy. The SDK makes the thumbnail when the message is sent.
     */
    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    /** The image on this device (the same as {@link #getLocalPath()}). */
    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getThumUri() {
        return toUri(thumUri);
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = fromUri(thumUri);
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        Json.put(object, "imageUri", fromUri(getMediaUrl()));
        String inline = InlineFiles.read(getThumUri());
        if (inline != null) Json.put(object, "content", inline);
        else Json.put(object, "thumbUri", thumUri);
        Json.put(object, "full", full);
        Json.put(object, "extra", getExtra());
        return Json.bytes(object);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        dest.writeString(fromUri(getLocalPath()));
        dest.writeString(fromUri(getMediaUrl()));
        dest.writeString(thumUri);
        dest.writeInt(full ? 1 : 0);
    }

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        @Override
        public ImageMessage createFromParcel(Parcel source) {
            ImageMessage message = new ImageMessage();
            message.readFromBaseInfoParcel(source);
            message.setLocalPath(toUri(source.readString()));
            message.setMediaUrl(toUri(source.readString()));
            message.thumUri = source.readString();
            message.full = source.readInt() != 0;
            return message;
        }

        @Override
        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };
}
