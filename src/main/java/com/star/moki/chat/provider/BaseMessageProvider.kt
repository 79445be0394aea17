/*
 * Adds a nullable user-info slot to MessageProvider; it stays null until setUserInfo is called.
 */
package com.star.moki.chat.provider

import com.star.moki.database.bean.UserInfo
import messaging.MessageProvider

abstract class BaseMessageProvider : MessageProvider() {

	private var mUserInfo: UserInfo? = null

	fun getUserInfo(): UserInfo? {
		return mUserInfo
	}

	fun setUserInfo(userInfo: UserInfo) {
		mUserInfo = userInfo
	}

}
