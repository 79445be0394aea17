/*
 * Chat message content under tag App:CallMsg that holds call-record strings. Type "1" or "2" picks
 * one of two string resources, which serves as pushContent when built from values and as
 * getSummary. Any other type gives no push text and an empty summary. Fields move as UTF-8 JSON
 * through encode and the byte[] constructor, and as a Parcel in a fixed order through
 * writeToParcel and the private constructor.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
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

@MessageTag(
        value = "App:CallMsg",
        flag = 3
)
@Keep
public class CallRecordMessage extends MessageContent implements ChatMessageMarker {
    public static final Parcelable.Creator<CallRecordMessage> CREATOR = new Parcelable.Creator<CallRecordMessage>() {
        @Override
        public CallRecordMessage createFromParcel(Parcel source) {
            return new CallRecordMessage(source);
        }

        @Override
        public CallRecordMessage[] newArray(int size) {
            return new CallRecordMessage[size];
        }
    };
    public String type;
    public String status;
    public String time;
    public String content;
    public String extra;
    public String pushContent;

    /**
     * pushContent is resolved only here, once. It is not recomputed if type is changed later, and
     * content and extra stay null on this path.
     */
    public CallRecordMessage(String type, String status, String time) {
        this.type = type;
        this.status = status;
        this.time = time;
        // TextUtils.equals handles null, so a null type, like "3", falls through both branches and
        // leaves pushContent null.
        if (TextUtils.equals("1", type)) {
            this.pushContent = ResourceHelper.getString(StringIds.summary_call_type_one);
        } else if (TextUtils.equals("2", type)) {
            this.pushContent = ResourceHelper.getString(StringIds.summary_call_type_two);
        }

    }

    /**
     * Returns content, which only the JSON and Parcel paths fill. Objects from obtain or the
     * three-argument constructor return null here.
     */
    public String toString() {
        return this.content;
    }

    public CallRecordMessage() {
    }

    public static CallRecordMessage obtain(String type, String status, String time) {
        return new CallRecordMessage(type, status, time);
    }

    public CallRecordMessage(byte[] data) {
        String jsonStr = null;

        // UTF-8 is always available, so this catch does not leave jsonStr null in practice.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        // Unlike the three-argument constructor, this path takes pushContent only from the JSON,
        // never from type. Missing keys leave their fields null, and malformed JSON is logged
        // rather than thrown.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("type")) {
                this.type = jsonObj.optString("type");
            }

            if (jsonObj.has("status")) {
                this.status = jsonObj.optString("status");
            }

            if (jsonObj.has("time")) {
                this.time = jsonObj.optString("time");
            }

            if (jsonObj.has("content")) {
                this.content = jsonObj.optString("content");
            }

            if (jsonObj.has("extra")) {
                this.extra = jsonObj.optString("extra");
            }

            if (jsonObj.has("pushContent")) {
                this.pushContent = jsonObj.optString("pushContent");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // Null fields drop their keys from the JSON, and the byte[] constructor then leaves
            // them null.
            jsonObj.put("type", this.type);
            jsonObj.put("status", this.status);
            jsonObj.put("time", this.time);
            jsonObj.put("content", this.content);
            jsonObj.put("extra", this.extra);
            jsonObj.put("pushContent", this.pushContent);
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

    /**
     * The summary is recomputed from type on each call rather than taken from pushContent. A
     * decoded message whose JSON pushContent differs is still summarized by type. Any exception
     * from the resource lookup yields the empty string.
     */
    public CharSequence getSummary() {
        String summary = "";

        try {
            if (TextUtils.equals("1", this.type)) {
                summary = ResourceHelper.getString(StringIds.summary_call_type_one);
            } else if (TextUtils.equals("2", this.type)) {
                summary = ResourceHelper.getString(StringIds.summary_call_type_two);
            }
        } catch (Exception e) {
        }

        return summary;
    }

    /**
     * This order must match the private Parcel constructor: type, status, time, content, extra,
     * pushContent.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.type);
        ParcelUtils.writeToParcel(dest, this.status);
        ParcelUtils.writeToParcel(dest, this.time);
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.extra);
        ParcelUtils.writeToParcel(dest, this.pushContent);
    }

    private CallRecordMessage(Parcel in) {
        this.type = ParcelUtils.readFromParcel(in);
        this.status = ParcelUtils.readFromParcel(in);
        this.time = ParcelUtils.readFromParcel(in);
        this.content = ParcelUtils.readFromParcel(in);
        this.extra = ParcelUtils.readFromParcel(in);
        this.pushContent = ParcelUtils.readFromParcel(in);
    }
}
