/*
 * A Compose dialog whose whole content is a single "Test" text.
 */
package com.star.moki.dialog

import android.content.Context
import androidx.compose.material3.Text

class TestDialog(context: Context) : ComposeDialog(context) {
    init {
        setContent { Text("Test") }
    }
}
