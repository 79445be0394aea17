/*
 * Defines a chat message registered under "App:TruthMsg" that carries a content text and a truth
 * text. encode and the byte[] constructor convert the pair to and from UTF-8 JSON with keys
 * "content" and "truth". writeToParcel and the private Parcel constructor copy the pair in one
 * fixed order for CREATOR.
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

@MessageTag(value = "App:TruthMsg", flag = 3)
@Keep
public class TruthMessage extends MessageContent implements ChatMessageMarker {

    public String content;
    public String truth;

    /**
     * Leaves both fields null. Callers assign the public fields directly, since no factory or
     * field-setting constructor exists.
     */
    public TruthMessage() {
    }

    public TruthMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // An absent key leaves its field null, the same state encode produces by dropping null
            // values.
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
            if (jsonObj.has("truth"))
                this.truth = jsonObj.optString("truth");
        } catch (JSONException e) {
            // A malformed payload fails before either assignment, so both fields remain null after
            // the log line.
            Log.e("JSONException", e.getMessage());
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("content", content);
            jsonObj.put("truth", truth);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // UTF-8 is always supported on Java, so the empty-array branch is not reached in
            // practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @NonNull
    @Override
    public CharSequence getSummary() {
        // The summary is the content alone; the truth text is not part of it.
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel item, int flag) {
        // Writes content then truth, the order the private Parcel constructor reads them back.
        ParcelUtils.writeToParcel(item, this.content);
        ParcelUtils.writeToParcel(item, this.truth);
    }

    private TruthMessage(Parcel in) {
        this.content = ParcelUtils.readFromParcel(in);
        this.truth = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<TruthMessage> CREATOR = new Parcelable.Creator<TruthMessage>() {
        @Override
        public TruthMessage createFromParcel(Parcel source) {
            return new TruthMessage(source);
        }

        @Override
        public TruthMessage[] newArray(int size) {
            return new TruthMessage[size];
        }
    };
}
