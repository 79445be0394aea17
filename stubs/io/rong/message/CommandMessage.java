// Stand-in for the RongCloud IM SDK's CommandMessage, which no registry serves: a command between
// clients ("RC:CmdMsg"), a name and a data string, encoded as JSON {"name", "data"}; it is
// delivered to the receive listener but not kept in the history.
package io.rong.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONObject;

@MessageTag(value = "RC:CmdMsg", flag = 0)
public class CommandMessage extends MessageContent {
    private String name;
    private String data;

    private CommandMessage(String name, String data) {
        this.name = name;
        this.data = data;
    }

    /** Decodes what {@link #encode()} wrote. */
    public CommandMessage(byte[] bytes) {
        JSONObject object = Json.parse(bytes);
        name = Json.string(object, "name");
        data = Json.string(object, "data");
        setExtra(Json.string(object, "extra"));
    }

    public static CommandMessage obtain(String name, String data) {
        return new CommandMessage(name, data);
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

    public static final Parcelable.Creator<CommandMessage> CREATOR = new Parcelable.Creator<CommandMessage>() {
        @Override
        public CommandMessage createFromParcel(Parcel source) {
            CommandMessage message = new CommandMessage(null, null);
            message.readFromBaseInfoParcel(source);
            message.name = source.readString();
            message.data = source.readString();
            return message;
        }

        @Override
        public CommandMessage[] newArray(int size) {
            return new CommandMessage[size];
        }
    };

    @Override
    public String toString() {
        return "CommandMessage{" + name + ", " + data + "}";
    }
}
