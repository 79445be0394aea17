/*
 * Defines a chat message payload with a text content and a type label, registered with the
 * RongCloud IM library under the tag value "App:LoveMsg". The message moves in two forms. encode
 * and the byte[] constructor turn it into and out of a UTF-8 JSON object with keys "content" and
 * "type". writeToParcel and the private Parcel constructor, reached through CREATOR, copy it
 * across Android process boundaries. Each pair must keep the same key names and field order, or a
 * message written by one side reads back with swapped or missing fields.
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

/**
 * The tag value is the name the IM library matches incoming payloads against to choose this class,
 * so renaming it stops messages sent under the old name from decoding into it.
 */
@MessageTag(value = "App:LoveMsg", flag = 3)
@Keep
public class LoveMessage extends MessageContent implements ChatMessageMarker {
    public String content;
    public String type;

    /**
     * Both fields start null here, and encode then produces just "{}".
     */
    public LoveMessage() {
    }

    public static LoveMessage obtain(String content, String type) {
        return new LoveMessage(content, type);
    }

    public static LoveMessage obtain(String content) {
        return new LoveMessage(content);
    }

    public LoveMessage(String content) {
        this.content = content;
    }

    public LoveMessage(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public LoveMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() guards leave a field null when its key is absent. This matches encode,
            // because JSONObject.put with a null value removes the key instead of writing it.
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
            if (jsonObj.has("type"))
                this.type = jsonObj.optString("type");
        } catch (JSONException e) {
            // Malformed JSON throws from the JSONObject constructor before any field is assigned,
            // so the message is still built with both fields null.
            Log.e("JSONException", e.getMessage());
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("type", type);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // Every Java platform must support UTF-8, so the empty-array fallback is not reached
            // in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        return content;
    }

    @Override
    public String toString() {
        return "LoveMessage{content='" + content + '\'' + ", type='" + type + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel item, int flag) {
        // Write order must mirror the private Parcel constructor below: content first, then type.
        ParcelUtils.writeToParcel(item, this.content);
        ParcelUtils.writeToParcel(item, this.type);
    }

    private LoveMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<LoveMessage> CREATOR = new Parcelable.Creator<LoveMessage>() {
        @Override
        public LoveMessage createFromParcel(Parcel source) {
            return new LoveMessage(source);
        }

        @Override
        public LoveMessage[] newArray(int size) {
            return new LoveMessage[size];
        }
    };
}
