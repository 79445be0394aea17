/*
 * Chat question holding the question text and its answer strings; it parses from JSON through Gson
 * and is passed between Android components as a Parcelable.
 */
package com.star.moki.chat.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("question")
    val question:String?=null,
    @SerializedName(value = "answers",alternate = ["answer"])
    val answers: ArrayList<String>?=null): Parcelable {


    /**
     * Reads the fields in the order writeToParcel writes them, first the string and then the list;
     * the reader always supplies a non-null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        arrayListOf<String>().apply {
            parcel.readStringList(this)
        })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeStringList(answers)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            return Question(parcel)
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }
}
