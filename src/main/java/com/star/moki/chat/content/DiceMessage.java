/*
 * Carries a dice result, an integer points value plus a path string, as a counted message under
 * the tag App:YachtMsg. The fields travel as UTF-8 JSON through encode and the byte-array
 * constructor. In a Parcel they go in the order points then path. The summary is always the fixed
 * dice string resource, whatever the fields hold.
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

@Keep
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:YachtMsg")
public class DiceMessage extends MessageContent implements ChatMessageMarker {
    public int points;
    public String path;

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // points is a primitive, so it is always written, including 0; path is left out when
            // null.
            object.put("points", points);
            object.put("path", path);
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

    @NonNull
    @Override
    public CharSequence getSummary() {
        // The summary comes from one string resource and does not depend on points or path.
        return MiscExtKt.formatString(StringIds.diceSummary);
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Points is written first as an int and read back with readIntFromParcel, so its position
        // and type must stay paired with the Parcel constructor.
        ParcelUtils.writeToParcel(dest, points);
        ParcelUtils.writeToParcel(dest, path);
    }

    public DiceMessage() {}

    public DiceMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            // A missing points key would give 0 through optInt anyway, so this check matters
            // mostly for path, which stays null instead of becoming an empty string.
            if (object.has("points")) {
                this.points = object.optInt("points");
            }
            if (object.has("path")) {
                this.path = object.optString("path");
            }
        } catch (JSONException e) {
            // On a parse failure, points stays 0 and path stays null.
            Log.e("JSONException", e.getMessage());
        }
    }

    private DiceMessage(Parcel source) {
        this.points = ParcelUtils.readIntFromParcel(source);
        this.path = ParcelUtils.readFromParcel(source);
    }

    public static final Parcelable.Creator<DiceMessage> CREATOR = new Parcelable.Creator() {
        public DiceMessage createFromParcel(Parcel source) {
            return new DiceMessage(source);
        }

        public DiceMessage[] newArray(int size) {
            return new DiceMessage[size];
        }
    };
}
