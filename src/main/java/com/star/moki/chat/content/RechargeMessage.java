/*
 * Defines a field-less chat message registered under "App:RechargeMsg" whose only visible effect
 * is its summary text, loaded from an app string resource. encode always yields the bytes of an
 * empty JSON object, the byte[] constructor ignores its input, and the Parcel pair writes and
 * reads nothing, so any two instances behave the same.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.resources.StringIds;

import com.star.moki.base.AppHolder;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

import app.im.message.ChatMessageMarker;

@MessageTag(value = "App:RechargeMsg", flag = 3)
@Keep
public class RechargeMessage extends MessageContent implements ChatMessageMarker {

    public RechargeMessage() {
    }

    /**
     * Same as calling the no-argument constructor; no state needs setting.
     */
    public static RechargeMessage obtain() {
        return new RechargeMessage();
    }

    /**
     * The payload is not read, since the message has no fields to fill.
     */
    public RechargeMessage(byte[] data) {
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    @Override
    public CharSequence getSummary() {
        // The text is resolved through the application context each time it is asked for, so it
        // reflects the current resources, not anything stored in the message.
        return AppHolder.getApplication().getString(StringIds.rechargeSummary);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, which matches the Parcel constructor reading nothing.
     */
    @Override
    public void writeToParcel(Parcel item, int flag) {

    }

    private RechargeMessage(Parcel in) {
    }


    public static final Parcelable.Creator<RechargeMessage> CREATOR = new Parcelable.Creator<RechargeMessage>() {
        @Override
        public RechargeMessage createFromParcel(Parcel source) {
            return new RechargeMessage(source);
        }

        @Override
        public RechargeMessage[] newArray(int size) {
            return new RechargeMessage[size];
        }
    };
}
