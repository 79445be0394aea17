/*
 * Defines a chat message registered under "App:TipMsg" that carries a content text and a type
 * label. Instances are built through the obtain factories or constructors. encode and the byte[]
 * constructor convert them to and from UTF-8 JSON with keys "content" and "type". writeToParcel
 * and the private Parcel constructor, used by CREATOR, copy the two fields in a fixed order across
 * processes.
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
 * The IM library matches payloads to this class by this tag value, so changing it stops messages
 * sent under the old name from decoding here.
 */
@MessageTag(value = "App:TipMsg", flag = 3)
@Keep
public class TipsMessage extends MessageContent implements ChatMessageMarker {

    public String content;
    public String type;

    /**
     * Both fields stay null, and encode on such an instance yields "{}".
     */
    public TipsMessage() {
    }

    /**
     * Same as the two-argument constructor. The one-argument overload below leaves type null.
     */
    public static TipsMessage obtain(String content, String type) {
        return new TipsMessage(content, type);
    }

    public static TipsMessage obtain(String content) {
        return new TipsMessage(content);
    }

    public TipsMessage(String content) {
        this.content = content;
    }

    public TipsMessage(String content, String type) {
        this.content = content;
        this.type = type;
    }

    public TipsMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() guards keep absent fields null, matching encode, where put removes keys
            // whose value is null.
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
            if (jsonObj.has("type"))
                this.type = jsonObj.optString("type");
        } catch (JSONException e) {
            // The JSONObject constructor throws before any assignment, so a malformed payload
            // leaves both fields null after logging.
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
            // UTF-8 support is mandatory on Java platforms, so the empty-array fallback is not
            // reached in practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        // Only the content forms the summary; type is not part of it.
        return content;
    }

    @Override
    public String toString() {
        return "TipsMessage{content='" + content + '\'' + ", type='" + type + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel item, int flag) {
        // content comes before type, the same order the private Parcel constructor reads them.
        ParcelUtils.writeToParcel(item, this.content);
        ParcelUtils.writeToParcel(item, this.type);
    }

    private TipsMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.type = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<TipsMessage> CREATOR = new Parcelable.Creator<TipsMessage>() {
        @Override
        public TipsMessage createFromParcel(Parcel source) {
            return new TipsMessage(source);
        }

        @Override
        public TipsMessage[] newArray(int size) {
            return new TipsMessage[size];
        }
    };
}
