package app.model

/**
 * The VIP privilege a VIP page is opened for (the "privilege" extra of VipChargeActivity). b() is
 * the tag of the privilege's page in the VIP banner: SignIn is the first page (1) and LikeMe the
 * last (8); the other three have no page of their own and take the tags after it.
 */
enum class VipPrivilege(private val tag: Int) {
    SignIn(1),
    LikeMe(8),
    FreeMatch(9),
    FreeFilterCountry(10),
    FreeSendMessage(11);

    fun b(): Int = tag
}
