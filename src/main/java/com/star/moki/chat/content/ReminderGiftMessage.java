/*
 * Defines a gift reminder chat message registered under "App:ReminderGiftMsg" that carries the
 * gift id, coin value, count, name, thumbnail, svg and an optional push text. It is built through
 * obtain or the six-argument constructor. encode and the byte[] constructor map all seven fields
 * to and from UTF-8 JSON under keys equal to the field names. writeToParcel and the private Parcel
 * constructor, reached through CREATOR, copy the same fields in a fixed order with int and string
 * overloads. The summary is a fixed resource string and does not depend on the gift fields.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.util.Log;

import androidx.annotation.Keep;

import app.resources.StringIds;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceHelper;

import app.im.message.ChatMessageMarker;

@MessageTag(value = "App:ReminderGiftMsg", flag = 3)
@Keep
public class ReminderGiftMessage extends MessageContent implements ChatMessageMarker {
    public int giftId;
    public int coin;
    public int count;
    public String name;
    public String thumbnail;
    public String svg;
    public String pushContent;

    /**
     * Mirrors the six-argument constructor. pushContent is not a parameter and stays null.
     */
    public static ReminderGiftMessage obtain(int giftId, int coin, int count, String name, String thumbnail, String svg) {
        return new ReminderGiftMessage(giftId, coin, count, name, thumbnail, svg);
    }

    /**
     * Does not touch pushContent, so a caller who wants push text must set the field afterwards.
     */
    public ReminderGiftMessage(int giftId, int coin, int count, String name, String thumbnail, String svg) {
        this.giftId = giftId;
        this.coin = coin;
        this.count = count;
        this.name = name;
        this.thumbnail = thumbnail;
        this.svg = svg;

    }

    public ReminderGiftMessage(byte[] data) {
        // Starts as null so the variable is definitely assigned for the parse below, even if the
        // charset lookup throws.
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The has() guards keep ints at 0 and strings at null for absent keys. For present
            // keys optInt coerces values, so 5.9 or "5.9" becomes 5, and a non-numeric value falls
            // back to 0.
            if (jsonObj.has("giftId"))
                this.giftId = jsonObj.optInt("giftId");

            if (jsonObj.has("coin"))
                this.coin = jsonObj.optInt("coin");

            if (jsonObj.has("count"))
                this.count = jsonObj.optInt("count");

            if (jsonObj.has("name"))
                this.name = jsonObj.optString("name");

            if (jsonObj.has("thumbnail"))
                this.thumbnail = jsonObj.optString("thumbnail");

            if (jsonObj.has("svg"))
                this.svg = jsonObj.optString("svg");

            if (jsonObj.has("pushContent"))
                this.pushContent = jsonObj.optString("pushContent");

        } catch (JSONException e) {
            // A failed parse only logs, leaving every field at its default: 0 for the ints and
            // null for the strings.
            Log.e("JSONException", e.getMessage());
        }
    }


    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            // The ints are always written, but put drops null strings. A gift built through obtain
            // therefore encodes without "pushContent" and decodes back with it null.
            jsonObj.put("giftId", giftId);
            jsonObj.put("coin", coin);
            jsonObj.put("count", count);
            jsonObj.put("name", name);
            jsonObj.put("thumbnail", thumbnail);
            jsonObj.put("svg", svg);
            jsonObj.put("pushContent", pushContent);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            // UTF-8 is always available on Java, so the empty-array fallback is not reached in
            // practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        // Wraps a fixed string resource in a SpannableString. The gift name, count and coin value
        // do not appear in the summary.
        return new SpannableString(ResourceHelper.getString(StringIds.giftReminderSummary));
    }

    @Override
    public String toString() {
        return "GiftMessage{" +
                "giftId=" + giftId +
                ", coin=" + coin +
                ", count=" + count +
                ", name='" + name + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", svg='" + svg + '\'' +
                ", pushContent='" + pushContent + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints use the int overload and are read back with readIntFromParcel, and strings use
        // readFromParcel. The seven writes and the seven reads in the Parcel constructor must keep
        // the same order and matching overloads.
        ParcelUtils.writeToParcel(dest, this.giftId);
        ParcelUtils.writeToParcel(dest, this.coin);
        ParcelUtils.writeToParcel(dest, this.count);
        ParcelUtils.writeToParcel(dest, this.name);
        ParcelUtils.writeToParcel(dest, this.thumbnail);
        ParcelUtils.writeToParcel(dest, this.svg);
        ParcelUtils.writeToParcel(dest, this.pushContent);
    }

    private ReminderGiftMessage(Parcel in) {
        this.giftId = ParcelUtils.readIntFromParcel(in);
        this.coin = ParcelUtils.readIntFromParcel(in);
        this.count = ParcelUtils.readIntFromParcel(in);
        this.name = ParcelUtils.readFromParcel(in);
        this.thumbnail = ParcelUtils.readFromParcel(in);
        this.svg = ParcelUtils.readFromParcel(in);
        this.pushContent = ParcelUtils.readFromParcel(in);
    }

    /**
     * Android finds Parcelable types through this static field. createFromParcel delegates to the
     * private Parcel constructor.
     */
    public static final Parcelable.Creator<ReminderGiftMessage> CREATOR = new Parcelable.Creator<ReminderGiftMessage>() {
        @Override
        public ReminderGiftMessage createFromParcel(Parcel source) {
            return new ReminderGiftMessage(source);
        }

        @Override
        public ReminderGiftMessage[] newArray(int size) {
            return new ReminderGiftMessage[size];
        }
    };
}
