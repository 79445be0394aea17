/*
 * Wraps a single boxed user id as a counted message under the tag App:UserStatusOnline. encode and
 * the byte-array constructor move it as UTF-8 JSON under the key userId. writeToParcel and the
 * private Parcel constructor move it as a long, and getSummary always returns one fixed string
 * resource.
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
@MessageTag(flag = MessageTag.ISCOUNTED, value = "App:UserStatusOnline")
public class FakeCallMessage extends MessageContent implements ChatMessageMarker {
    /**
     * Boxed Long, so an id missing from incoming JSON stays null instead of becoming 0.
     */
    public Long userId;

    // JSON ----------------------------------------

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // A null userId removes the key, so the encoded payload is then an empty JSON object.
            object.put("userId", userId);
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
        // The summary ignores userId and is always the same resource text.
        return MiscExtKt.formatString(StringIds.fakeCallSummary);
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds only this one value, which the Parcel constructor reads back with
        // readLongFromParcel.
        ParcelUtils.writeToParcel(dest, userId);
    }

    public FakeCallMessage() {}

    public FakeCallMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("userId")) {
                // The has check keeps a missing key null; when the key is present, optLong's
                // primitive result is boxed into the field.
                this.userId = object.optLong("userId");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
    }

    private FakeCallMessage(Parcel source) {
        this.userId = ParcelUtils.readLongFromParcel(source);
    }

    public static final Parcelable.Creator<FakeCallMessage> CREATOR = new Parcelable.Creator() {
        public FakeCallMessage createFromParcel(Parcel source) {
            return new FakeCallMessage(source);
        }

        public FakeCallMessage[] newArray(int size) {
            return new FakeCallMessage[size];
        }
    };
}
