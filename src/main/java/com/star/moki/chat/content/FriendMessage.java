/*
 * Represents a friend-relation notice under the counted tag App:FriendMsg, with text content, a
 * status code, shipId, userId and createTime. encode and the byte-array constructor carry all five
 * fields as UTF-8 JSON. writeToParcel and the private Parcel constructor copy them in one fixed
 * order. isRequest, isFriend and isRefused read status as the strings 0, 1 and 2, and getSummary
 * and toString both return content.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(value = "App:FriendMsg", flag = MessageTag.ISCOUNTED)
@Keep
public class FriendMessage extends MessageContent implements ChatMessageMarker {
    public String content;
    public String status;
    public String shipId;
    public String userId;
    /**
     * A primitive long, so it is encoded even when unset, and it decodes to 0 when the key is
     * missing.
     */
    public long createTime;

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", this.content);
            jsonObj.put("status", status);
            jsonObj.put("shipId", shipId);
            jsonObj.put("userId", userId);
            jsonObj.put("createTime", createTime);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    // Message Overiew ----------------------------------------

    @Override
    public CharSequence getSummary() {
        return content;
    }

    /**
     * At most one of the three status checks can be true; a null status or any other value makes
     * all three false.
     */
    public boolean isRequest() {
        return TextUtils.equals(this.status, "0");
    }

    public boolean isFriend() {
        return TextUtils.equals(this.status, "1");
    }

    public boolean isRefused() {
        return TextUtils.equals(this.status, "2");
    }

    /**
     * Returns content unchanged, which can be null when no content was set.
     */
    @Override
    public String toString() {
        return content;
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.status);
        ParcelUtils.writeToParcel(dest, this.shipId);
        ParcelUtils.writeToParcel(dest, this.userId);
        // createTime goes last and is read with readLongFromParcel. All five writes must stay in
        // the same order as the reads in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, this.createTime);
    }

    public FriendMessage() {}

    /**
     * Sets only content. status, shipId and userId stay null and createTime stays 0, so all three
     * status checks return false.
     */
    public FriendMessage(String text) {
        this.content = text;
    }

    public FriendMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");

            if (jsonObj.has("status"))
                this.status = jsonObj.optString("status");

            if (jsonObj.has("shipId"))
                this.shipId = jsonObj.optString("shipId");

            // optString turns a numeric JSON value into its text form, so userId stays a String
            // either way.
            if (jsonObj.has("userId"))
                this.userId = jsonObj.optString("userId");

            // A missing createTime key leaves the field at 0.
            if (jsonObj.has("createTime"))
                this.createTime = jsonObj.optLong("createTime");
        } catch (JSONException e) {
            // Only the parse can throw, so on malformed data every field keeps its default.
            Log.e("JSONException", e.getMessage());
        }
    }

    private FriendMessage(Parcel source) {
        this.content = ParcelUtils.readFromParcel(source);
        this.status = ParcelUtils.readFromParcel(source);
        this.shipId = ParcelUtils.readFromParcel(source);
        this.userId = ParcelUtils.readFromParcel(source);
        this.createTime = ParcelUtils.readLongFromParcel(source);
    }

    public static final Parcelable.Creator<FriendMessage> CREATOR = new Parcelable.Creator() {
        public FriendMessage createFromParcel(Parcel source) {
            return new FriendMessage(source);
        }

        public FriendMessage[] newArray(int size) {
            return new FriendMessage[size];
        }
    };
}
