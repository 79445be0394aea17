package model

/**
 * The media of a one-to-one call. value is the code the call APIs and messages carry: "1" is a
 * voice call (the voice scene of the call screen) and "2" a video call (CallViewModel's default).
 */
enum class CallType(val value: Int) {
    Voice(1),
    Video(2),
    Im(3);

    fun code(): Int = value
}
