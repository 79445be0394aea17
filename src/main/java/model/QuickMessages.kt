package model

import com.google.gson.annotations.SerializedName

/**
 * Reply of GET app/s-basic/project/imQuickMsg: the quick guide messages offered in a chat.
 */
data class QuickMessages(
    @SerializedName("data") var data: List<String> = emptyList()
)
