/*
 * Closes itself as soon as it is created; its helper builds a starlive URI on the com.star.moki
 * authority with path activity and the given type as a query parameter.
 */
package com.star.moki.google.link

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity

class LinkBrowserResultActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun buildResultUri(type: String): String {
            return Uri.Builder()
                .scheme("starlive")
                .authority("com.star.moki")
                .path("activity")
                .appendQueryParameter("type", type)
                .build()
                .toString()
        }
    }
}
