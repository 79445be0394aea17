// Stand-in for the RongCloud IM SDK's SightMessage, which no registry serves: a short video
// ("RC:SightMsg") sent with sendMediaMessage. Encoded as JSON {"sightUrl", "content": the thumbnail
// as Base64 (or "thumbUri"), "duration", "name", "extra"}.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private String thumbUri;
    private int duration;
    private String name;

    private SightMessage() {
    }

    /** Decodes what {@link #encode()} wrote; an inlined thumbnail is written to a temp file. */
    public SightMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        setMediaUrl(toUri(Json.string(object, "sightUrl")));
        Uri thumb = InlineFiles.write(Json.string(object, "content"), "rc_sight", ".jpg");
        thumbUri = thumb != null ? thumb.toString() : Json.string(object, "thumbUri");
        duration = object.optInt("duration");
        name = Json.string(object, "name");
        setExtra(Json.string(object, "extra"));
    }

    public Uri getThumbUri() {
        return toUri(thumbUri);
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = fromUri(thumbUri);
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    /** The video file's name. */
    public String getName() {
        return name;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        // Unlike the SDK, which also writes the sender's user info as "user", this stub puts only
        // these members into the JSON, so no user info survives an encode and decode.
        Json.put(object, "sightUrl", fromUri(getMediaUrl()));
        String inline = InlineFiles.read(getThumbUri());
        if (inline != null) Json.put(object, "content", inline);
        else Json.put(object, "thumbUri", thumbUri);
        Json.put(object, "duration", duration);
        Json.put(object, "name", name);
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
        dest.writeString(thumbUri);
        dest.writeInt(duration);
        dest.writeString(name);
    }

    public static final Parcelable.Creator<SightMessage> CREATOR = new Parcelable.Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            SightMessage message = new SightMessage();
            message.readFromBaseInfoParcel(source);
            message.setLocalPath(toUri(source.readString()));
            message.setMediaUrl(toUri(source.readString()));
            message.thumbUri = source.readString();
            message.duration = source.readInt();
            message.name = source.readString();
            return message;
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
