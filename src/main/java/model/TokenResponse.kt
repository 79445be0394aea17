package model

/**
 * Reply of POST app/s-user/auth/authorization as TokenManager reads it: the access token, its type,
 * its lifetime (0 means the session is over) and the refresh token.
 */
data class TokenResponse(
    var token: String? = null,
    var tokenType: String? = null,
    var expiresIn: Long = 0L,
    var refreshToken: String? = null
)
