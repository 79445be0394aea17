/*
 * Decodes and re-encodes a recharge result record: user, product, price, coin count, payment type,
 * sandbox flag, first-charge marker, order numbers and time. The byte[] constructor reads a JSON
 * object whose keys differ from the Java field names, and encode writes the same keys back. The
 * Parcel constructor and writeToParcel first hand the base-class portion to MessageContent, then
 * copy each field in one fixed order. Instances come only from bytes or a Parcel, because the
 * no-argument constructor is private.
 */
package com.star.moki.chat.content;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "App:RechargeSuccess", flag = 16)
public class RechargeSuccessMessage extends MessageContent {
    /**
     * On the wire this field is "userId". Several fields use wire keys that differ from their Java
     * names (productCode, productPrice, productCoin, initialCharge, orderNo, preOrder,
     * createTime), so the byte[] constructor and encode must be edited together.
     */
    public long uid = 0;
    /**
     * 产品code
     */
    public String productId = "";
    /**
     * 产品类型（交易类型）
     */
    public String productType = "";
    /**
     * 产品价格
     */
    public double price = 0;
    /**
     * 金币数量
     */
    public int coinCount = 0;
    /**
     * 支付类型
     */
    public int payType = 0;
    /**
     * 是否内购沙盒环境标识
     */
    public boolean sandBox;

    /**
     * 首次充值标识
     */
    public int initCharge;
    /**
     * 订单号
     */
    public String orderId = "";
    /**
     * 预订单id
     */
    public String preOrderId = "";
    /**
     * 订单时间
     */
    public long orderTime;

    private RechargeSuccessMessage() {
    }

    public RechargeSuccessMessage(@Nullable byte[] data) {
        // Uses the platform default charset, which is UTF-8 on Android, the same default encode
        // uses for getBytes.
        String json = new String(data);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Each read goes through an opt* getter with a default, so a missing or mistyped key
            // falls back to 0, "" or false instead of failing. A numeric string such as "12" still
            // coerces through optInt or optLong.
            uid = jsonObject.optLong("userId", 0);
            productId = jsonObject.optString("productCode", "");
            productType = jsonObject.optString("productType", "");
            price = jsonObject.optDouble("productPrice", 0);
            coinCount = jsonObject.optInt("productCoin", 0);
            payType = jsonObject.optInt("payType", 0);
            sandBox = jsonObject.optBoolean("sandbox", false);
            initCharge = jsonObject.optInt("initialCharge", 0);
            orderId = jsonObject.optString("orderNo", "");
            preOrderId = jsonObject.optString("preOrder", "");
            orderTime = jsonObject.optLong("createTime", 0);
        } catch (JSONException e) {
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        try {
            // putOpt skips only null names or values. The boxed long is never null, so "userId" is
            // always written.
            object.putOpt("userId", uid);
            object.put("productCode", productId);
            object.put("productType", productType);
            // JSONObject.put throws for NaN or infinite doubles. The catch below then leaves out
            // this key and every key after it, so the object would end at "productType".
            object.put("productPrice", price);
            object.put("productCoin", coinCount);
            object.put("payType", payType);
            object.put("sandbox", sandBox);
            object.put("initialCharge", initCharge);
            object.put("orderNo", orderId);
            object.put("preOrder", preOrderId);
            object.put("createTime", orderTime);
        } catch (Exception e) {
        }
        return object.toString().getBytes();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The base-class portion is written first and read first in the Parcel constructor. After
        // it, fields follow in exactly the order that constructor reads them, and a new field must
        // be added at the same position on both sides.
        super.writeToBaseInfoParcel(dest);
        dest.writeLong(uid);
        dest.writeString(productId);
        dest.writeString(productType);
        dest.writeDouble(price);
        dest.writeInt(coinCount);
        dest.writeInt(payType);
        // The boolean travels as an int, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        dest.writeInt(sandBox ? 1 : 0);
        dest.writeInt(initCharge);
        dest.writeString(orderId);
        dest.writeString(preOrderId);
        dest.writeLong(orderTime);
    }

    public RechargeSuccessMessage(@NonNull Parcel source) {
        super.readFromBaseInfoParcel(source);
        uid = source.readLong();
        // A null string written to the Parcel reads back as null here, so the declared "" defaults
        // do not survive that case.
        productId = source.readString();
        productType = source.readString();
        price = source.readDouble();
        coinCount = source.readInt();
        payType = source.readInt();
        sandBox = source.readInt() != 0;
        initCharge = source.readInt();
        orderId = source.readString();
        preOrderId = source.readString();
        orderTime = source.readLong();
    }

    public static final Parcelable.Creator<RechargeSuccessMessage> CREATOR = new Parcelable.Creator<RechargeSuccessMessage>() {
        @Override
        public RechargeSuccessMessage createFromParcel(Parcel source) {
            return new RechargeSuccessMessage(source);
        }

        @Override
        public RechargeSuccessMessage[] newArray(int size) {
            return new RechargeSuccessMessage[size];
        }
    };
}
