// Stand-in for the RongCloud IM SDK's TextMessage, which no registry serves: a plain text message
// ("RC:TxtMsg"), encoded as JSON {"content", "extra"}.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(String content) {
        this.content = content;
    }

    /** Decodes what {@link #encode()} wrote. */
    public TextMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        content = Json.string(object, "content");
        setExtra(Json.string(object, "extra"));
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        // Unlike the SDK, which also writes the sender's user info as "user" and any mentions as
        // "mentionedInfo", this stub puts only content and extra into the JSON.
        Json.put(object, "content", content);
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
        dest.writeString(content);
    }

    private TextMessage(Parcel source) {
        readFromBaseInfoParcel(source);
        content = source.readString();
    }

    public static final Parcelable.Creator<TextMessage> CREATOR = new Parcelable.Creator<TextMessage>() {
        @Override
        public TextMessage createFromParcel(Parcel source) {
            return new TextMessage(source);
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    };

    @Override
    public String toString() {
        return "TextMessage{" + content + "}";
    }
}
