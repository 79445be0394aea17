/*
 * Holds a follow notice made of a followType code and a content text, sent as a counted message
 * under the tag App:FollowMsg. Both fields round-trip as UTF-8 JSON through encode and the
 * byte-array constructor. Through a Parcel they go in the order followType then content.
 * getSummary turns types 1 and 2 into fixed string resources and falls back to the raw content for
 * any other type or a null one.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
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
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:FollowMsg")
public class FollowMessage extends MessageContent implements ChatMessageMarker {
    public String followType;
    public String content;

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // put removes keys with null values, so only fields that are set appear in the JSON.
            jsonObj.put("followType", followType);
            jsonObj.put("content", content);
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
        // Example: followType "2" gives the second resource, while "3" or null gives content,
        // which may itself be null.
        if (TextUtils.equals("1", followType)) {
            return ResourceHelper.getString(StringIds.followSummaryType1);
        } else if (TextUtils.equals("2", followType)) {
            return ResourceHelper.getString(StringIds.followSummaryType2);
        }
        return content;
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: followType first, content second.
        ParcelUtils.writeToParcel(dest, followType);
        ParcelUtils.writeToParcel(dest, content);
    }

    public FollowMessage() {}

    public FollowMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            // An absent key leaves the field null instead of the empty string optString would
            // return.
            if (object.has("followType")) {
                this.followType = object.optString("followType");
            }
            if (object.has("content")) {
                this.content = object.optString("content");
            }
        } catch (JSONException e) {
            // Only the JSONObject parse can throw, so on failure both fields remain null.
            Log.e("JSONException", e.getMessage());
        }
    }

    private FollowMessage(Parcel source) {
        this.followType = ParcelUtils.readFromParcel(source);
        this.content = ParcelUtils.readFromParcel(source);
    }

    public static final Parcelable.Creator<FollowMessage> CREATOR = new Parcelable.Creator() {
        public FollowMessage createFromParcel(Parcel source) {
            return new FollowMessage(source);
        }

        public FollowMessage[] newArray(int size) {
            return new FollowMessage[size];
        }
    };
}
