/*
 * Defines a chat message registered under "App:ActivityMsg" that carries a content text and an
 * activity name. encode and the byte[] constructor convert it to and from UTF-8 JSON with the keys
 * "content" and "activityName". writeToParcel and the private Parcel constructor, used by CREATOR,
 * carry the same two fields in a fixed order across processes. No factory is provided, so callers
 * fill the public fields after the no-argument constructor.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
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

@MessageTag(value = "App:ActivityMsg", flag = 3)
@Keep
public class PromotionMessage extends MessageContent implements ChatMessageMarker{

    public String activityName;
    public String content;

    /**
     * Leaves both fields null, so encode on an untouched instance yields "{}", since put drops
     * null values.
     */
    public PromotionMessage() {
    }

    public PromotionMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // An absent key leaves its field null instead of "", keeping the round trip through
            // encode symmetric.
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
            if (jsonObj.has("activityName"))
                this.activityName = jsonObj.optString("activityName");
        } catch (JSONException e) {
            // A parse failure happens before any assignment, so both fields stay null and the
            // error is only logged.
            Log.e("JSONException", e.getMessage());
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("activityName", activityName);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // UTF-8 support is required on every Java platform, so the empty-array branch is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        // Only the content text forms the summary; activityName is not part of it.
        return content;
    }

    @Override
    public String toString() {
        return "PromotionMessage{" +
                "content='" + content + '\'' +
                ", activityName='" + activityName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // content is written before activityName, and the Parcel constructor must read them in
        // that same order.
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.activityName);
    }

    private PromotionMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.activityName = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<PromotionMessage> CREATOR = new Parcelable.Creator<PromotionMessage>() {
        @Override
        public PromotionMessage createFromParcel(Parcel source) {
            return new PromotionMessage(source);
        }

        @Override
        public PromotionMessage[] newArray(int size) {
            return new PromotionMessage[size];
        }
    };
}
