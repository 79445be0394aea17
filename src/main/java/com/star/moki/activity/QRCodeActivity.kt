/*
 * Hosts the Compose screen QRCodeScreenDirect inside a MaterialTheme using the app's typography,
 * drawn edge to edge and fed the intent's data and logo strings.
 */
package com.star.moki.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import db.QRCodeScreenDirect
import app.ui.AppTypography

class QRCodeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContent {

            MaterialTheme(
                typography = AppTypography.getTypography()
            ) {
                // Missing extras become empty strings, so the screen always receives non-null
                // values.
                val data = intent.extras?.getString("data")?:""
                val logo = intent.extras?.getString("logo")?:""
               QRCodeScreenDirect(data, logo)
            }
        }
    }
}
