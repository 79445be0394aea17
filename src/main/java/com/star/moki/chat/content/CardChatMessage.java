/*
 * Chat message content under tag App:CardMsg that carries an int user id plus header and name
 * strings. Values move as UTF-8 JSON through encode and the byte[] constructor. They also move as
 * a Parcel through writeToParcel and the private constructor that CREATOR calls, and both must
 * list the fields in the same order. getSummary returns a fixed formatted resource whatever the
 * fields hold.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.resources.StringIds;

import io.common.ext.MiscExtKt;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(
        value = "App:CardMsg",
        flag = 3
)
@Keep
public class CardChatMessage extends MessageContent implements ChatMessageMarker {
    public static final Parcelable.Creator<CardChatMessage> CREATOR = new Parcelable.Creator<CardChatMessage>() {
        @Override
        public CardChatMessage createFromParcel(Parcel source) {
            return new CardChatMessage(source);
        }

        @Override
        public CardChatMessage[] newArray(int size) {
            return new CardChatMessage[size];
        }
    };
    public int userId;
    public String header;
    public String name;

    public CardChatMessage() {
    }

    /**
     * userId comes from optInt, so a JSON number beyond int range is narrowed. For example,
     * 4294967297 becomes 1. Missing keys leave header and name null, and malformed JSON is logged
     * instead of thrown.
     */
    public CardChatMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("userId")) {
                this.userId = jsonObj.optInt("userId");
            }

            if (jsonObj.has("header")) {
                this.header = jsonObj.optString("header");
            }

            if (jsonObj.has("name")) {
                this.name = jsonObj.optString("name");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    /**
     * A null header or name drops its key, and the byte[] constructor then leaves that field null.
     */
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("userId", this.userId);
            jsonObj.put("header", this.header);
            jsonObj.put("name", this.name);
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

    public int describeContents() {
        return 0;
    }

    @NonNull
    public CharSequence getSummary() {
        // The summary does not include the user id, header or name.
        return MiscExtKt.formatString(StringIds.summary_card);
    }

    /**
     * This order must match the private Parcel constructor: userId, header, name. Swapping the int
     * and String reads would corrupt every field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.userId);
        ParcelUtils.writeToParcel(dest, this.header);
        ParcelUtils.writeToParcel(dest, this.name);
    }

    private CardChatMessage(Parcel in) {
        this.userId = ParcelUtils.readIntFromParcel(in);
        this.header = ParcelUtils.readFromParcel(in);
        this.name = ParcelUtils.readFromParcel(in);
    }

}
