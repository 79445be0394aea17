/*
 * Defines a chat message with a content string and a mold code, registered under the tag
 * App:SysCustom with the counted flag. encode writes both fields as a UTF-8 JSON object, and the
 * byte-array constructor reads them back, so the two must use the same key names. writeToParcel
 * and the private Parcel constructor copy the fields in a fixed order. getSummary picks a string
 * resource for mold values 1, 3 and 4, and otherwise shows content as it is.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import app.resources.StringIds;

import com.star.moki.base.AppHolder;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(value = "App:SysCustom", flag = MessageTag.ISCOUNTED)
@Keep
public class CustomMessage extends MessageContent implements ChatMessageMarker {
    /**
     * CREATOR rebuilds instances from a Parcel through the private constructor.
     */
    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator() {

        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source);
        }

        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };

    // JSON ----------------------------------------

    public String content;
    public String mold;

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // JSONObject.put removes the key when the value is null, so a null field is absent
            // from the output and the decoder leaves it null.
            object.put("content", this.content);
            object.put("mold", this.mold);
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }
        try {
            return object.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if the UTF-8 conversion throws; the caller then gets an empty payload
        // instead of an exception.
        return new byte[0];
    }

    // Message Overiew ----------------------------------------

    @Override
    public CharSequence getSummary() {
        // TextUtils.equals accepts a null mold, which falls through to content. For example, mold
        // "2" or null returns content unchanged, and content may itself be null.
        if (TextUtils.equals("1", this.mold)) {
            return AppHolder.getApplication().getString(StringIds.customSummaryMold1);
        } else if (TextUtils.equals("3", this.mold)) {
            return AppHolder.getApplication().getString(StringIds.customSummaryMold3);
        } else if (TextUtils.equals("4", this.mold)) {
            return AppHolder.getApplication().getString(StringIds.customSummaryMold4);
        }
        return content;
    }

    // Parcelable ----------------------------------------

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Content is written before mold, matching the read order in the Parcel constructor.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, mold);
    }

    public CustomMessage() {}

    public CustomMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject object = new JSONObject(jsonStr);
            // The has checks keep a missing key from becoming an empty string through optString,
            // so an absent key leaves the field null.
            if (object.has("content")) {
                this.content = object.optString("content");
            }
            if (object.has("mold")) {
                this.mold = object.optString("mold");
            }
        } catch (JSONException e) {
            // Only the JSONObject parse can throw here, so malformed data leaves both fields null
            // after logging.
            Log.e("JSONException", e.getMessage());
        }
    }

    private CustomMessage(Parcel source) {
        this.content = ParcelUtils.readFromParcel(source);
        this.mold = ParcelUtils.readFromParcel(source);
    }
}
