package app.device

import k9.c_2

/**
 * Every field has a default, so a fresh instance holds 0, empty strings and false.
 */
class InstallInfo {
    @c_2("firstInstallTime")
    var firstInstallTime: Long = 0

    @c_2("installReferrer")
    var installReferrer = ""

    @c_2("firstInstall")
    var firstInstall = false

    @c_2("network")
    var network = ""
}
