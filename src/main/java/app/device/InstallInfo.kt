/*
 * Holds install details that Gson maps to the annotated JSON keys; a key missing from the JSON
 * leaves that field at the default shown.
 */
package app.device

import com.google.gson.annotations.SerializedName

class InstallInfo {
    @SerializedName("firstInstallTime")
    var firstInstallTime: Long = 0

    @SerializedName("installReferrer")
    var installReferrer = ""

    @SerializedName("firstInstall")
    var firstInstall = false

    @SerializedName("network")
    var network = ""
}
