/*
 * Pairs a Payment with an app package name and a Google flag.
 */
package app.chat.tasks

import app.model.Payment

data class AppInfo(val payment: Payment, val appPackName: String, val isGoogle: Boolean)
