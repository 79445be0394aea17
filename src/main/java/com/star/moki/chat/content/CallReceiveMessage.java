/*
 * Chat message content registered under tag App:CallSignal. Its six fields move as a UTF-8 JSON
 * object through encode and the byte[] constructor. They also move as an ordered Parcel through
 * writeToParcel and the private Parcel constructor that CREATOR calls. Both paths carry the same
 * fields, and the Parcel read order must match the write order exactly.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

/**
 * In the Rong library, flag 16 marks a status message, which is not stored or counted as unread.
 * The other message types here use flag 3.
 */
@MessageTag(
        value = "App:CallSignal",
        flag = 16
)
@Keep
public class CallReceiveMessage extends MessageContent implements ChatMessageMarker {
    public static final Parcelable.Creator<CallReceiveMessage> CREATOR = new Parcelable.Creator<CallReceiveMessage>() {
        @Override
        public CallReceiveMessage createFromParcel(Parcel source) {
            return new CallReceiveMessage(source);
        }

        @Override
        public CallReceiveMessage[] newArray(int size) {
            return new CallReceiveMessage[size];
        }
    };
    public String channelId;
    public int event;
    public int userId;
    public int otherId;
    public long createTime;
    public String callType;

    public CallReceiveMessage() {
    }

    /**
     * Keys absent from the JSON leave their fields at defaults (null or 0). For example,
     * {"event":2} gives event 2 and channelId null. A present key with a non-numeric value gives 0
     * through optInt. Malformed JSON is logged and leaves every field unset instead of throwing.
     */
    public CallReceiveMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("channelId")) {
                this.channelId = jsonObj.optString("channelId");
            }

            if (jsonObj.has("event")) {
                this.event = jsonObj.optInt("event");
            }

            if (jsonObj.has("userId")) {
                this.userId = jsonObj.optInt("userId");
            }

            if (jsonObj.has("otherId")) {
                this.otherId = jsonObj.optInt("otherId");
            }

            if (jsonObj.has("createTime")) {
                this.createTime = jsonObj.optLong("createTime");
            }

            if (jsonObj.has("callType")) {
                this.callType = jsonObj.optString("callType");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    /**
     * encode writes all six fields. JSONObject.put with a null value removes the key, so a null
     * channelId or callType is left out of the output, and the byte[] constructor reads it back as
     * null.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("channelId", this.channelId);
            jsonObj.put("event", this.event);
            jsonObj.put("userId", this.userId);
            jsonObj.put("otherId", this.otherId);
            jsonObj.put("createTime", this.createTime);
            jsonObj.put("callType", this.callType);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

        try {
            // Java always supports UTF-8, so the empty-array fallback is not expected to run.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    public int describeContents() {
        return 0;
    }

    @NonNull
    public CharSequence getSummary() {
        // This type supplies no preview text, so the summary is always empty.
        return "";
    }

    /**
     * This order is the contract with the Parcel constructor: channelId, event, userId, otherId,
     * createTime, callType. A new field must go at the same position in both.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.channelId);
        ParcelUtils.writeToParcel(dest, this.event);
        ParcelUtils.writeToParcel(dest, this.userId);
        ParcelUtils.writeToParcel(dest, this.otherId);
        ParcelUtils.writeToParcel(dest, this.createTime);
        ParcelUtils.writeToParcel(dest, this.callType);
    }

    private CallReceiveMessage(Parcel in) {
        this.channelId = ParcelUtils.readFromParcel(in);
        this.event = ParcelUtils.readIntFromParcel(in);
        this.userId = ParcelUtils.readIntFromParcel(in);
        this.otherId = ParcelUtils.readIntFromParcel(in);
        this.createTime = ParcelUtils.readLongFromParcel(in);
        this.callType = ParcelUtils.readFromParcel(in);
    }
}
