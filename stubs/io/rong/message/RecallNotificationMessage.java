// Stand-in for the RongCloud IM SDK's RecallNotificationMessage, which no registry serves: the
// notice that a message was recalled ("RC:RcNtf"), encoded as JSON {"operatorId", "recallTime",
// "originalObjectName"}. The app only tests for the type.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:RcNtf", flag = MessageTag.ISPERSISTED)
public class RecallNotificationMessage extends MessageContent {
    /**
     * Unlike the SDK's class, which has getters for these three fields, this stub has none, so the
     * values only pass through its JSON and parcels.
     */
    private String operatorId;
    private long recallTime;
    private String originalObjectName;

    private RecallNotificationMessage() {
    }

    /** Decodes what {@link #encode()} wrote. */
    public RecallNotificationMessage(byte[] data) {
        JSONObject object = Json.parse(data);
        operatorId = Json.string(object, "operatorId");
        recallTime = object.optLong("recallTime");
        originalObjectName = Json.string(object, "originalObjectName");
        setExtra(Json.string(object, "extra"));
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        // Unlike the SDK, which also writes the sender's user info as "user", this stub puts only
        // these members into the JSON.
        Json.put(object, "operatorId", operatorId);
        Json.put(object, "recallTime", recallTime);
        Json.put(object, "originalObjectName", originalObjectName);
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
        dest.writeString(operatorId);
        dest.writeLong(recallTime);
        dest.writeString(originalObjectName);
    }

    public static final Parcelable.Creator<RecallNotificationMessage> CREATOR =
            new Parcelable.Creator<RecallNotificationMessage>() {
                @Override
                public RecallNotificationMessage createFromParcel(Parcel source) {
                    RecallNotificationMessage content = new RecallNotificationMessage();
                    content.readFromBaseInfoParcel(source);
                    content.operatorId = source.readString();
                    content.recallTime = source.readLong();
                    content.originalObjectName = source.readString();
                    return content;
                }

                @Override
                public RecallNotificationMessage[] newArray(int size) {
                    return new RecallNotificationMessage[size];
                }
            };
}
