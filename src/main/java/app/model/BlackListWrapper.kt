/*
 * Gson wrapper that reads the JSON "records" array into a list of BlackListBean entries.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.star.moki.bean.BlackListBean

class BlackListWrapper(
    @SerializedName("records")
    val dataList: ArrayList<BlackListBean> = ArrayList()
)
