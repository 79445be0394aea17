/*
 * Describes a sent gift, with id, coin, count, name, thumbnail, svg and an optional pushContent,
 * as a counted message under the tag App:GiftMsg. obtain and the six-argument constructor fill
 * every field except pushContent, which is set only by direct assignment or by decoding. encode
 * and the byte-array constructor carry all seven fields as UTF-8 JSON. writeToParcel and the
 * private Parcel constructor copy them in one fixed order. getSummary ignores the fields and
 * always returns the gift string resource wrapped in a SpannableString.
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

@Keep
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:GiftMsg")
public class GiftMessage extends MessageContent implements ChatMessageMarker {
    public int giftId;
    public int coin;
    public int count;

    public String name;
    public String thumbnail;
    public String svg;

    /**
     * Not a constructor argument, so it stays null unless it is assigned or read from JSON or a
     * Parcel.
     */
    public String pushContent;

    /**
     * A static factory that only forwards to the public constructor; pushContent is left null.
     */
    public static GiftMessage obtain(int giftId, int coin, int count, String name, String thumbnail, String svg) {
        return new GiftMessage(giftId, coin, count, name, thumbnail, svg);
    }

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // The three int fields are always written, including 0; null strings are dropped from
            // the object.
            object.put("giftId", this.giftId);
            object.put("coin", this.coin);
            object.put("count", this.count);
            object.put("name", this.name);
            object.put("thumbnail", this.thumbnail);
            object.put("svg", this.svg);
            object.put("pushContent", this.pushContent);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    // Message Overiew ----------------------------------------

    @Override
    public CharSequence getSummary() {
        String content = ResourceHelper.getString(StringIds.giftSummary);
        // The text is exactly the resource string, returned as a spannable CharSequence.
        return new SpannableString(content);
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Three ints come first, then four strings. The Parcel constructor reads them with
        // matching int and string calls in the same order, so any change must be made in both
        // places.
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, coin);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, thumbnail);
        ParcelUtils.writeToParcel(dest, svg);
        ParcelUtils.writeToParcel(dest, pushContent);
    }

    public GiftMessage(int giftId, int coin, int count, String name, String thumbnail, String svg) {
        this.giftId = giftId;
        this.coin = coin;
        this.count = count;
        this.name = name;
        this.thumbnail = thumbnail;
        this.svg = svg;
    }

    public GiftMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {}
        try {
            JSONObject object = new JSONObject(jsonStr);
            // Each key is copied only if present, so absent ints stay 0 and absent strings stay
            // null.
            if (object.has("giftId")) giftId = object.optInt("giftId");
            if (object.has("coin")) coin = object.optInt("coin");
            if (object.has("count")) count = object.optInt("count");
            if (object.has("name")) name = object.optString("name");
            if (object.has("thumbnail")) thumbnail = object.optString("thumbnail");
            if (object.has("svg")) svg = object.optString("svg");
            if (object.has("pushContent")) pushContent = object.optString("pushContent");
        } catch (JSONException e) {
            // On a parse error, the message keeps its defaults: 0 for the ints and null for the
            // strings.
            Log.e("JSONException", e.getMessage());
        }
    }

    private GiftMessage(Parcel source) {
        this.giftId = ParcelUtils.readIntFromParcel(source);
        this.coin = ParcelUtils.readIntFromParcel(source);
        this.count = ParcelUtils.readIntFromParcel(source);
        this.name = ParcelUtils.readFromParcel(source);
        this.thumbnail = ParcelUtils.readFromParcel(source);
        this.svg = ParcelUtils.readFromParcel(source);
        this.pushContent = ParcelUtils.readFromParcel(source);
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator() {
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    @Override
    public String toString() {
        // Strings are shown in single quotes, so a null field prints as 'null'.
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
}
