// Stand-in for the RongCloud IM SDK's HQVoiceMessage, which no registry serves: a voice clip sent as
// a file ("RC:HQVCMsg", with sendMediaMessage). Encoded as JSON {"remoteUrl", "duration", "extra"}.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    private HQVoiceMessage() {
    }

    /** Decodes what {@link #encode()} wrote. */
    public HQVoiceMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        setMediaUrl(toUri(Json.string(object, "remoteUrl")));
        duration = object.optInt("duration");
        setExtra(Json.string(object, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        Json.put(object, "remoteUrl", fromUri(getMediaUrl()));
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
        dest.writeString(fromUri(getLocalPath()));
        dest.writeString(fromUri(getMediaUrl()));
        dest.writeInt(duration);
    }

    public static final Parcelable.Creator<HQVoiceMessage> CREATOR = new Parcelable.Creator<HQVoiceMessage>() {
        @Override
        public HQVoiceMessage createFromParcel(Parcel source) {
            HQVoiceMessage message = new HQVoiceMessage();
            message.readFromBaseInfoParcel(source);
            message.setLocalPath(toUri(source.readString()));
            message.setMediaUrl(toUri(source.readString()));
            message.duration = source.readInt();
            return message;
        }

        @Override
        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };
}
