/*
 * Defines a chat message registered under "App:TempMsg" that carries a sound marker, a text, a
 * user id, a head value and an optional translation, all as strings. encode and the byte[]
 * constructor map the five fields to and from UTF-8 JSON under keys equal to the field names.
 * writeToParcel and the private Parcel constructor copy them in one fixed order. getSummary
 * prefers the translation over the original text, and asCallChat converts the message into the
 * app's CallChat model.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import app.model.CallChat;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(value = "App:TempMsg", flag = 3)
@Keep
public class TempMessage extends MessageContent implements ChatMessageMarker {

    /**
     * Kept as a string on the wire and in the Parcel; no code here interprets its value.
     */
    public String isSound;
    public String userId;
    public String head;
    public String content;
    public String translateText;

    public TempMessage() {
    }

    /**
     * The argument order differs from the field declaration order: content comes second and the
     * translation last. asCallChat passes values to CallChat in this same order.
     */
    public TempMessage(String isSound, String content, String userId, String head, String trans) {
        this.isSound = isSound;
        this.userId = userId;
        this.head = head;
        this.content = content;
        this.translateText = trans;
    }

    public TempMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // An absent key leaves its field null, matching encode, which drops null strings from
            // the JSON.
            if (jsonObj.has("isSound"))
                this.isSound = jsonObj.optString("isSound");
            if (jsonObj.has("content"))
                this.content = jsonObj.optString("content");
            if (jsonObj.has("userId"))
                this.userId = jsonObj.optString("userId");
            if (jsonObj.has("head"))
                this.head = jsonObj.optString("head");
            if (jsonObj.has("translateText"))
                this.translateText = jsonObj.optString("translateText");

        } catch (JSONException e) {
            // Parsing fails before any assignment, so all five fields stay null after a logged
            // error.
            Log.e("JSONException", e.getMessage());
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Any field that is null is left out of the object by put, so a message with only
            // content set encodes as a single-key object.
            jsonObj.put("isSound", isSound);
            jsonObj.put("content", content);
            jsonObj.put("userId", userId);
            jsonObj.put("head", head);
            jsonObj.put("translateText", translateText);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        // TextUtils.isEmpty treats null and "" alike, so the translation is shown only when it has
        // at least one character. For example, translateText "" with content "hi" gives "hi".
        if (TextUtils.isEmpty(translateText)) {
            return content;
        } else {
            return translateText;
        }
    }

    public CallChat asCallChat() {
        // Builds a new CallChat from the current field values. Reassigning fields on this message
        // afterwards does not change the strings already handed over.
        return new CallChat(isSound, content, userId, head, translateText);
    }

    @Override
    public String toString() {

        // Returns the raw content instead of a field dump, so logs and string concatenation show
        // only the message text.
        return content;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel item, int flag) {
        // Order is isSound, content, userId, head, translateText, and the Parcel constructor must
        // read in exactly this sequence.
        ParcelUtils.writeToParcel(item, this.isSound);
        ParcelUtils.writeToParcel(item, this.content);
        ParcelUtils.writeToParcel(item, this.userId);
        ParcelUtils.writeToParcel(item, this.head);
        ParcelUtils.writeToParcel(item, this.translateText);
    }


    private TempMessage(Parcel in) {
        this.isSound = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.userId = ParcelUtils.readFromParcel(in);
        this.head = ParcelUtils.readFromParcel(in);
        this.translateText = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<TempMessage> CREATOR = new Parcelable.Creator<TempMessage>() {
        @Override
        public TempMessage createFromParcel(Parcel source) {
            return new TempMessage(source);
        }

        @Override
        public TempMessage[] newArray(int size) {
            return new TempMessage[size];
        }
    };
}
