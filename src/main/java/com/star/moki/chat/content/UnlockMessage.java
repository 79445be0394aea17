/*
 * A chat message content type for paid resources: it carries an unlock flag, a price in points and
 * an image address. It converts them to and from UTF-8 JSON bytes, and to and from a Parcel. The
 * byte constructor is the inverse of encode, and the private Parcel constructor, reached through
 * CREATOR, is the inverse of writeToParcel.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.im.message.ChatMessageMarker;
import io.common.ext.MiscExtKt;
import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringIds;

@Keep
@MessageTag(value = "App:PaidResourceCustom", flag = 3)
public class UnlockMessage extends MessageContent implements ChatMessageMarker {

    //是否解锁
    public boolean isUnlock;

    //价格
    public int points;

    //图片地址
    public String image;

    public UnlockMessage() {
    }

    /**
     * Decodes bytes produced by encode; each key is read only when present, so a missing key
     * leaves the field at its default (false, 0, null), and malformed JSON is logged and yields a
     * message with all three defaults.
     */
    public UnlockMessage(byte[] bytes) {
        String jsonStr = new String(bytes, StandardCharsets.UTF_8);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            if (jsonObject.has("isUnlock")) {
                isUnlock = jsonObject.optBoolean("isUnlock", false);
            }
            if (jsonObject.has("points")) {
                points = jsonObject.optInt("points");
            }
            if (jsonObject.has("image")) {
                image = jsonObject.optString("image");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    @Override
    public byte[] encode() {
        // A null image makes JSONObject.put drop the key, so decoding such bytes leaves image null
        // again.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isUnlock", isUnlock);
            jsonObject.put("points", points);
            jsonObject.put("image", image);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        return jsonObject.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reads in the same order writeToParcel writes (flag byte, points, image); changing one side
     * alone shifts every later field.
     */
    private UnlockMessage(Parcel in) {
        this.isUnlock = in.readByte() != 0;
        this.points = ParcelUtils.readIntFromParcel(in);
        this.image = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<UnlockMessage> CREATOR = new Creator<UnlockMessage>() {
        @Override
        public UnlockMessage createFromParcel(Parcel source) {
            return new UnlockMessage(source);
        }

        @Override
        public UnlockMessage[] newArray(int size) {
            return new UnlockMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public CharSequence getSummary() {
        return MiscExtKt.formatString(StringIds.unlockSummary);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, (byte)(isUnlock?1:0));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(points));
        ParcelUtils.writeToParcel(dest, image);
    }
}
