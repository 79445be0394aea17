// Stand-in for the RongCloud IM SDK's VoiceMessage, which no registry serves: a short voice clip
// ("RC:VcMsg") that travels inside the message, encoded as JSON {"content": the audio as Base64,
// "duration", "extra"}; the receiver's copy is written to a temp file, which uri then points at.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MessageContent {
    private String uri;
    private int duration;

    private VoiceMessage(Uri uri, int duration) {
        this.uri = uri == null ? null : uri.toString();
        this.duration = duration;
    }

    /** Decodes what {@link #encode()} wrote, writing the audio to a temp file. */
    public VoiceMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        Uri file = InlineFiles.write(Json.string(object, "content"), "rc_voice", ".amr");
        uri = file == null ? null : file.toString();
        duration = object.optInt("duration");
        setExtra(Json.string(object, "extra"));
    }

    /** A clip recorded to {@code uri} (a local file), {@code duration} seconds long. */
    public static VoiceMessage obtain(Uri uri, int duration) {
        return new VoiceMessage(uri, duration);
    }

    public Uri getUri() {
        return uri == null ? null : Uri.parse(uri);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        Json.put(object, "content", InlineFiles.read(getUri()));
        Json.put(object, "duration", duration);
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
        dest.writeString(uri);
        dest.writeInt(duration);
    }

    public static final Parcelable.Creator<VoiceMessage> CREATOR = new Parcelable.Creator<VoiceMessage>() {
        @Override
        public VoiceMessage createFromParcel(Parcel source) {
            VoiceMessage message = new VoiceMessage(null, 0);
            message.readFromBaseInfoParcel(source);
            message.uri = source.readString();
            message.duration = source.readInt();
            return message;
        }

        @Override
        public VoiceMessage[] newArray(int size) {
            return new VoiceMessage[size];
        }
    };
}
