/*
 * Describes a payment app by name, optional icon, scheme URL and package.
 */
package app.chat.tasks

import android.graphics.drawable.Drawable

data class PayInfo(
    val name: String,
    val icon: Drawable?,
    val schemeUrl: String,
    val packageName: String
)
