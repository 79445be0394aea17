/*
 * Carries a single content string as a counted message under the tag App:FollowRequestMsg. encode
 * and the byte-array constructor move it as UTF-8 JSON under the key content, and the Parcel
 * methods move it as a single string. The summary is always the fixed follow-request string
 * resource, so content never appears in it.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;

import app.resources.StringIds;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceHelper;

import app.im.message.ChatMessageMarker;

@Keep
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:FollowRequestMsg")
public class FollowRequestMessage extends MessageContent implements ChatMessageMarker {
    public String content;

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null content removes the key, which leaves an empty JSON object as the payload.
            jsonObj.put("content", content);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Returned only if the UTF-8 conversion throws; the caller then receives zero bytes.
        return new byte[0];
    }

    // Message Overiew ----------------------------------------

    @Override
    public CharSequence getSummary() {
        // The lookup goes through ResourceHelper and does not use content at all.
        return ResourceHelper.getString(StringIds.followRequestSummary);
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only Parcel entry, read back by the Parcel constructor with readFromParcel.
        ParcelUtils.writeToParcel(dest, content);
    }

    public FollowRequestMessage() {}

    public FollowRequestMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            // Without the has check, a missing key would set content to an empty string instead of
            // leaving it null.
            if (object.has("content")) {
                this.content = object.optString("content");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    private FollowRequestMessage(Parcel source) {
        this.content = ParcelUtils.readFromParcel(source);
    }

    public static final Parcelable.Creator<FollowRequestMessage> CREATOR = new Parcelable.Creator() {
        public FollowRequestMessage createFromParcel(Parcel source) {
            return new FollowRequestMessage(source);
        }

        public FollowRequestMessage[] newArray(int size) {
            return new FollowRequestMessage[size];
        }
    };
}
