package com.star.moki.database.bean

import java.io.Serializable

/**
 * A user's extraJson object (UserInfo.extraJson). No caller reads a field of it, so it declares
 * none.
 */
class Extra : Serializable
