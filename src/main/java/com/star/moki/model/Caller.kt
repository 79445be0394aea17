/*
 * Holds a caller's profile as parsed by Gson, and the same object can be passed on as a Java
 * Serializable. Every constructor parameter has a default, so Gson fills any absent key with that
 * default. Display code gets the name through getNickName and the image through coverUrl rather
 * than from the raw fields.
 */
package com.star.moki.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.image2.resolveImageUrl
import io.common.ext.ExtUtils
import java.io.Serializable
import app.user.ResourceRef

/**
 * The JSON key appreciateStatus goes into follow, and userHeader also accepts the key avatar.
 * extraJson has no annotation, so Gson uses its property name as the key. Java serialization of a
 * Caller with a non-null bg needs ResourceRef to be Serializable as well.
 */
@Keep
data class Caller(
    @SerializedName("city") var city: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("showLocal") var showLocal: String? = null,
    @SerializedName("appreciateStatus") var follow: Boolean? = null,
    @SerializedName("friend") var friend: String? = null,
    @SerializedName("imState") var imState: Boolean = true,
    @SerializedName("nickName") @JvmField var nickName: String? = null,
    @SerializedName("video") var video: String? = null,
    @SerializedName("playerType") var playerType: String? = null,
    @SerializedName("vip") var vip: String? = null,
    @SerializedName(value = "userHeader", alternate = ["avatar"]) var userHeader: String? = null,
    @SerializedName("languageCode") var languageCode: String? = null,
    @SerializedName("sex") var sex: String? = null,
    @SerializedName("birthday") var birthday: Long = 0,
    @SerializedName("praise") var praise: Boolean = false,
    @SerializedName("praiseNum") var praiseNum: Int = 0,
    @SerializedName("userId") var userId: Int? = 0,
    @SerializedName("cover") var cover: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("isVip") var isVip: Boolean = false,
    @SerializedName("bg") var bg: ResourceRef? = null,
    var extraJson: String? = null,
    @SerializedName("price")
    var price: Int = 0,
) : Serializable {
    // The raw field stays public; this accessor returns the cleaned-up name.
    fun getNickName(): String? = nickName?.let { ExtUtils.stripLineBreaks(it) }

    /**
     * Worked out from userHeader on each read, with no backing field, so Gson never reads or
     * writes it.
     */
    val coverUrl: String?
        get() = userHeader.resolveImageUrl()
}
