package app.user

/**
 * How the user signed in, stored as UserCache.accountType.
 */
enum class AccountType(val value: String) {
    Google("google"),
    Facebook("facebook"),
    Quick("quick")
}
