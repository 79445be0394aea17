// Stand-in for the RongCloud IM SDK's CommandNotificationMessage, which no registry serves: a
// command shown as a notice ("RC:CmdNtf"), a name and a data string, encoded as JSON {"name",
// "data"}; unlike CommandMessage it is kept in the history.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:CmdNtf", flag = MessageTag.ISPERSISTED)
public class CommandNotificationMessage extends MessageContent {
    private String name;
    private String data;

    private CommandNotificationMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    /** Decodes what {@link #encode()} wrote. */
    public CommandNotificationMessage(byte[] bytes) {
        JSONObject object = Json.parse(bytes);
        name = Json.string(object, "name");
        data = Json.string(object, "data");
        setExtra(Json.string(object, "extra"));
    }


    public String getName() {
        return name;
    }

    /** The command's data; "" when it has none. */
    public String getData() {
        return data == null ? "" : data;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        Json.put(object, "name", name);
        Json.put(object, "data", data);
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
        dest.writeString(name);
        dest.writeString(data);
    }

    public static final Parcelable.Creator<CommandNotificationMessage> CREATOR = new Parcelable.Creator<CommandNotificationMessage>() {
        @Override
        public CommandNotificationMessage createFromParcel(Parcel source) {
            CommandNotificationMessage message = new CommandNotificationMessage(null, null);
            message.readFromBaseInfoParcel(source);
            message.name = source.readString();
            message.data = source.readString();
            return message;
        }

        @Override
        public CommandNotificationMessage[] newArray(int size) {
            return new CommandNotificationMessage[size];
        }
    };

    @Override
    public String toString() {
        return "CommandNotificationMessage{" + name + ", " + data + "}";
    }
}
