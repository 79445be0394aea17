// Stand-in for the RongCloud IM SDK's InformationNotificationMessage, which no registry serves: a
// grey informational notice in a conversation ("RC:InfoNtf"), encoded as JSON {"message", "extra"}.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:InfoNtf", flag = MessageTag.ISPERSISTED)
public class InformationNotificationMessage extends MessageContent {
    private String message;

    private InformationNotificationMessage() {
    }

    /** Decodes what {@link #encode()} wrote. */
    public InformationNotificationMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        message = Json.string(object, "message");
        setExtra(Json.string(object, "extra"));
    }

    public String getMessage() {
        return message;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        Json.put(object, "message", message);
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
        dest.writeString(message);
    }

    public static final Parcelable.Creator<InformationNotificationMessage> CREATOR =
            new Parcelable.Creator<InformationNotificationMessage>() {
                @Override
                public InformationNotificationMessage createFromParcel(Parcel source) {
                    InformationNotificationMessage content = new InformationNotificationMessage();
                    content.readFromBaseInfoParcel(source);
                    content.message = source.readString();
                    return content;
                }

                @Override
                public InformationNotificationMessage[] newArray(int size) {
                    return new InformationNotificationMessage[size];
                }
            };
}
