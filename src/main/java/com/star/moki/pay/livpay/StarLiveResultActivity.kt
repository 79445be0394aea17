/*
 * Finishes as soon as it starts. buildUri builds a starlive URI with authority com.star.moki, path
 * activity and a type query parameter.
 */
package com.star.moki.pay.livpay

import android.net.Uri
import android.os.Bundle
import io.common.base.BaseActivity
import res.LayoutIds

class StarLiveResultActivity : BaseActivity(LayoutIds.activity_star_live_result) {

    companion object {
        fun buildUri(type: String): Uri {

            return Uri.Builder()
                .scheme("starlive")
                .authority("com.star.moki")
                .path("activity")
                .appendQueryParameter("type", type)
                .build()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        finish()
    }
}
