package app.model

/**
 * Where an outgoing call was started from. value travels as the "source" extra of the call
 * screens (read back with getInt); code is the same number, compared with a call's channel role.
 * CallLauncher maps each source to the server's own call-source code.
 */
enum class CallSource(val value: Int) {
    MatchRecommend(1),
    FreeCallNewUser(2),
    Recommend(3),
    Club(4),
    Im(5),
    Profile(6),
    Record(7),
    FreeCall(8),
    CallEndToFreeCall(9),
    Transfer(10),
    ViewProfileGuide(11),
    NewFreeCall(12),
    NewFreeCallTwoAndThree(13),
    UnlockCall(14),
    IncomeCall(15),
    ShortVide(16);

    val code: Int
        get() = value

    companion object {
        /**
         * The source whose code is [code], or null when none has it (a channel role of -1 gives
         * null).
         */
        fun fromCode(code: Int): CallSource? = entries.firstOrNull { it.code == code }
    }
}
