/*
 * Shows a Compose list of RecommendItem objects. The items come from the launching intent's
 * "datas" extra, and the screen uses a fade transition and an edge-to-edge layout.
 */
package com.star.moki.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import model.RecommendItem
import app.ui.AppTypography
import ui.RecommendList

class NewUserRecommendActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        enableEdgeToEdge()
        val datas = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed getter is only available on Android 13+ (33)
            intent.getParcelableArrayListExtra("datas", RecommendItem::class.java)
        } else {
            // Older releases use the untyped getter, with the element type given as a type
            // argument.
            intent.getParcelableArrayListExtra<RecommendItem>("datas")
        }
        setContent {
            MaterialTheme(typography = AppTypography.create()) {
                // Callers must supply "datas": without it, the !! throws when the content is
                // composed.
                RecommendList(datas = datas!!)
            }
        }
    }
}
