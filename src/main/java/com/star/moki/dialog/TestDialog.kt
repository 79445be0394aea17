package com.star.moki.dialog

import android.content.Context
import app.dialog.ComposableSingletons

class TestDialog(context: Context) : ComposeDialog(context) {
    init {
        // Every instance shows the same shared composable lambda.
        setContent(block = ComposableSingletons.composableLambda)
    }
}
