/*
 * Carries an invite reply as a type string plus an optional image, under the counted tag
 * App:InviteCustom. The static helpers build messages by type only: accept uses an empty type,
 * refuse uses the type refuse, and obtain takes any type. Both fields round-trip as UTF-8 JSON
 * through encode and the byte-array constructor, and through a Parcel in the order type then
 * image. getSummary always shows the invite string resource.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.resources.StringIds;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import util.ResourceHelper;

import app.im.message.ChatMessageMarker;

@Keep
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:InviteCustom")
public class InviteCustomMessage extends MessageContent implements ChatMessageMarker {
    /**
     * Set to the empty string by accept and to "refuse" by refuse.
     */
    public String type;
    /**
     * No constructor or helper sets this field, so it is null unless assigned or decoded.
     */
    public String image;

    public static InviteCustomMessage obtain(String type) {
        return new InviteCustomMessage(type);
    }

    public static InviteCustomMessage accept() {
        // Builds a reply whose type is the empty string, not null.
        return new InviteCustomMessage("");
    }

    public static InviteCustomMessage refuse() {
        return new InviteCustomMessage("refuse");
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // A null image is removed from the object, but accept's empty type is still written as
            // an empty string, so the key stays present.
            object.put("type", type);
            object.put("image", image);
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

    @NonNull
    @Override
    public CharSequence getSummary() {
        // The summary uses neither type nor image.
        return ResourceHelper.getString(StringIds.inviteSummary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Type then image are written, and the Parcel constructor reads them back in that order.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, image);
    }

    public InviteCustomMessage(String type) {
        this.type = type;
    }

    public InviteCustomMessage() {}

    public InviteCustomMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("type")) {
                this.type = object.optString("type");
            }

            // Missing keys leave the field null, so a decoded accept has an empty type only if the
            // sender wrote the type key.
            if (object.has("image")) {
                this.image = object.optString("image");
            }
        } catch (JSONException e) {
            // Only the parse can throw, so on malformed data both fields stay null.
            Log.e("JSONException", e.getMessage());
        }
    }

    private InviteCustomMessage(Parcel source) {
        this.type = ParcelUtils.readFromParcel(source);
        this.image = ParcelUtils.readFromParcel(source);
    }

    public static final Parcelable.Creator<InviteCustomMessage> CREATOR = new Parcelable.Creator() {
        public InviteCustomMessage createFromParcel(Parcel source) {
            return new InviteCustomMessage(source);
        }

        public InviteCustomMessage[] newArray(int size) {
            return new InviteCustomMessage[size];
        }
    };
}
