/*
 * Chat message content under tag App:CallStatusMsg. It carries two long ids, a status string and
 * long start and end times. It round-trips as UTF-8 JSON through encode and the byte[]
 * constructor, and as a Parcel whose read order mirrors writeToParcel. getSummary ignores the
 * fields and always returns the formatted summary_call_type_two string, the same resource
 * CallRecordMessage uses for type "2".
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
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(
        value = "App:CallStatusMsg",
        flag = 3
)
@Keep
public class CallStatusMessage extends MessageContent implements ChatMessageMarker {
    public static final Parcelable.Creator<CallStatusMessage> CREATOR = new Parcelable.Creator<CallStatusMessage>() {
        @Override
        public CallStatusMessage createFromParcel(Parcel source) {
            return new CallStatusMessage(source);
        }

        @Override
        public CallStatusMessage[] newArray(int size) {
            return new CallStatusMessage[size];
        }
    };
    public long dialingId;
    public long calledId;
    public String status;
    public long startTime;
    public long endTime;

    public CallStatusMessage() {
    }

    /**
     * Ids and times are read with optLong, so numeric strings such as "42" still parse, while
     * non-numeric values give 0. Missing keys keep 0 or null, and malformed JSON is only logged.
     */
    public CallStatusMessage(byte[] data) {
        String jsonStr = new String(data, StandardCharsets.UTF_8);

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("dialingId")) {
                this.dialingId = jsonObj.optLong("dialingId");
            }

            if (jsonObj.has("calledId")) {
                this.calledId = jsonObj.optLong("calledId");
            }

            if (jsonObj.has("status")) {
                this.status = jsonObj.optString("status");
            }

            if (jsonObj.has("startTime")) {
                this.startTime = jsonObj.optLong("startTime");
            }

            if (jsonObj.has("endTime")) {
                this.endTime = jsonObj.optLong("endTime");
            }
        } catch (JSONException e) {
            Log.e("JSONException", e.getMessage());
        }

    }

    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            // A null status drops its key from the output, and decoding then leaves status null.
            jsonObj.put("dialingId", this.dialingId);
            jsonObj.put("calledId", this.calledId);
            jsonObj.put("status", this.status);
            jsonObj.put("startTime", this.startTime);
            jsonObj.put("endTime", this.endTime);
        } catch (JSONException e) {
            // If the exception has no message, this throws a NullPointerException out of encode
            // before anything is logged.
            Objects.requireNonNull(e.getMessage());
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
        // The summary is the same for every status and time value.
        return MiscExtKt.formatString(StringIds.summary_call_type_two);
    }

    /**
     * This order must match the private Parcel constructor: dialingId, calledId, status,
     * startTime, endTime. Reading a long where a String was written would misalign every later
     * field.
     */
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.dialingId);
        ParcelUtils.writeToParcel(dest, this.calledId);
        ParcelUtils.writeToParcel(dest, this.status);
        ParcelUtils.writeToParcel(dest, this.startTime);
        ParcelUtils.writeToParcel(dest, this.endTime);
    }

    private CallStatusMessage(Parcel in) {
        this.dialingId = ParcelUtils.readLongFromParcel(in);
        this.calledId = ParcelUtils.readLongFromParcel(in);
        this.status = ParcelUtils.readFromParcel(in);
        this.startTime = ParcelUtils.readLongFromParcel(in);
        this.endTime = ParcelUtils.readLongFromParcel(in);
    }
}
