/*
 * Holds the parameters of a message-driven call: player type, user id, call type code, two invite
 * flags and sex. Every field is mutable and has a default; callType starts as CallType.Video's
 * value.
 */
package app.model

import model.CallType

class MessageCall(
        var playerType: String? = "",
        var userId: String? = "",
        var callType: Int = CallType.Video.value,
        var isInviteCustomFirst: Boolean = false,
        var isInviteCustomMessage: Boolean = false,
        var sex: String? = ""
) {
    /**
     * sex is not compared, hashed or printed, so two calls that differ only in sex are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageCall) return false

        if (playerType != other.playerType) return false
        if (userId != other.userId) return false
        if (callType != other.callType) return false
        if (isInviteCustomFirst != other.isInviteCustomFirst) return false
        if (isInviteCustomMessage != other.isInviteCustomMessage) return false

        return true
    }

    override fun hashCode(): Int {
        // A null playerType or userId adds 0; a true flag adds 1231 and a false one 1237.
        var result = playerType.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + callType.hashCode()
        result = 31 * result + isInviteCustomFirst.hashCode()
        result = 31 * result + isInviteCustomMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "MessageCall(playerType=$playerType, userId=$userId, callType=$callType, isInviteCustomFirst=$isInviteCustomFirst, isInviteCustomMessage=$isInviteCustomMessage)"
    }
}
