/*
 * Routes command messages pushed by the server to the matching call or match handler, using the
 * numeric eventType to choose both the payload class and the handler. receive turns the untyped
 * payload back into JSON and parses it into that class. It then calls the handler on a new
 * SystemCommandReceive instance. Call handlers wrap the parsed fields in a CallReceiveData tagged
 * with a DataRepository.ResultCode. That record goes to either CallHandler.onCallReceived or
 * CallManager.postCallMessage. Match handlers emit the parsed event into flows held by
 * AppHolder.getCore(), and event types not listed in the when are only logged.
 */
package com.star.moki.rcloud

import app.call.CallHandler
import app.common.Navigator
import app.model.CallReceiveData
import app.model.CodeType
import app.repository.CallInfoRepository
import app.repository.DataRepository
import app.ui.emitValue
import call.CallManager
import com.google.gson.reflect.TypeToken
import com.star.moki.base.AppHolder
import com.star.moki.model.CallAcceptEvent
import com.star.moki.model.CallAgreeEvent
import com.star.moki.model.CallEndEvent
import com.star.moki.model.CallHangUpEvent
import com.star.moki.model.CallReceiveEvent
import com.star.moki.model.IMCommandResponse
import com.star.moki.model.MatchAnchorEvent
import com.star.moki.model.MatchAnchorExitEvent
import com.star.moki.model.MatchCoinNotFull
import com.star.moki.model.MatchRobotEvent
import com.star.moki.model.SystemCommandCallShow
import com.star.moki.model.SystemCommandGift
import com.star.moki.model.SystemCommandInsufficientBalance
import io.common.base.ActivityStack
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.logError
import io.common.utils.Convert

/**
 * 第三方服务端下发消息给到app的处理
 */
class SystemCommandReceive {

	companion object {
		/**
		 * A null response returns before anything is logged, so nothing is dispatched.
		 */
		fun receive(value: IMCommandResponse<*>?) {
			if (value == null) return
			// value.data is star-projected, so its concrete type is unknown here. It is serialized
			// back to JSON so each branch can parse it into the class that its eventType implies.
			val message = ExtUtils.toJson(value.data)
			logError("收到服务器信令消息 =${value.eventType}")
			when (value.eventType) {
				1 -> {
					//匹配呼叫展示
					var bean: SystemCommandCallShow? = null
					try {
						// The anonymous TypeToken subclass captures the generic type for
						// Convert.fromJson. Any parse exception is swallowed and leaves bean null.
						val type = object : TypeToken<SystemCommandCallShow?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					// For codes 1 to 9, the handler is called even when parsing failed, so these
					// handlers must tolerate a null bean.
					SystemCommandReceive().handleCallShow(bean)
				}
				2 -> {
					//匹配余额不足
					var bean: SystemCommandInsufficientBalance? = null
					try {
						val type = object : TypeToken<SystemCommandInsufficientBalance?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleInsufficientBalance(bean)
				}
				3 -> {
					//匹配赠送礼物
					var bean: SystemCommandGift? = null
					try {
						val type = object : TypeToken<SystemCommandGift?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleGift(bean)
				}
				4 -> {
					//匹配主播接听
					var bean: CallAcceptEvent? = null
					try {
						val type = object : TypeToken<CallAcceptEvent?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleCallAccept(bean)
				}
				5 -> {
					// Code 5 parses the same CallAcceptEvent as code 4. It goes to
					// sendAcceptNotice, which reports through CallHandler.onCallReceived rather
					// than CallManager.postCallMessage.
					var bean: CallAcceptEvent? = null
					try {
						val type = object : TypeToken<CallAcceptEvent?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().sendAcceptNotice(bean)
				}
				6 -> {
					//挂断通知
					var bean: CallEndEvent? = null
					try {
						val type = object : TypeToken<CallEndEvent?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleCallEnd(bean)
				}
				7 -> {
					//挂断通知
					var bean: CallHangUpEvent? = null
					try {
						val type = object : TypeToken<CallHangUpEvent?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleCallHangUp(bean)
				}
				8 -> {
					//邀请通知
					var bean: CallReceiveEvent? = null
					try {
						val type = object : TypeToken<CallReceiveEvent?>() {}.type
						bean = Convert.fromJson(
							message,
							type
						)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleCallReceive(bean)
				}
				9 -> {
					var bean: CallAgreeEvent? = null
					try {
						val type = object : TypeToken<CallAgreeEvent?>() {}.type
						bean = Convert.fromJson(message, type)
					} catch (e: Exception) {
					}
					SystemCommandReceive().handleCallAgree(bean)
				}

				22 -> {
					var bean: MatchAnchorEvent? = null
					try {
						val type = object : TypeToken<MatchAnchorEvent?>() {}.type
						bean = Convert.fromJson(
							message,
							type
						)
					} catch (e: Exception) {
					}
					// From here on, codes 22, 24, 26 and 900100 skip their handler when parsing
					// yields null, so those handlers take non-null beans.
					bean?.let { SystemCommandReceive().handleMatchAnchor(it) }
				}
				24 -> {
					var bean: MatchAnchorExitEvent? = null
					try {
						val type = object : TypeToken<MatchAnchorExitEvent?>() {}.type
						bean = Convert.fromJson(
							message,
							type
						)
					} catch (e: Exception) {
					}
					bean?.let { SystemCommandReceive().handleMatchAnchorExit(it) }
				}

				26 -> {
					var bean: MatchCoinNotFull? = null
					try {
						val type = object : TypeToken<MatchCoinNotFull?>() {}.type
						bean = Convert.fromJson(
							message,
							type
						)
					} catch (e: Exception) {
					}
					bean?.let { SystemCommandReceive().handleMatchCoinNotFull(it) }
				}

				900100 -> {
					var bean: MatchRobotEvent? = null
					try {
						val type = object : TypeToken<MatchRobotEvent?>() {}.type
						bean = Convert.fromJson(
							message,
							type
						)
					} catch (e: Exception) {
					}
					bean?.let { SystemCommandReceive().handleMatchRobot(it) }
				}
			}
		}
	}

	/**
	 * 匹配余额不足
	 */
	private fun handleInsufficientBalance(bean: SystemCommandInsufficientBalance?) {
		// If the bean is null, the channel becomes an empty string and the NotReady code is still
		// posted.
		val eventBean = CallReceiveData(
			DataRepository.ResultCode.NotReady.code,
			bean?.channel ?: "",
		)
		// The record is posted under its own event value, which is read back from the constructed
		// CallReceiveData.
		CallManager.postCallMessage(eventBean.event, eventBean)
	}

	/**
	 * 匹配赠送礼物
	 */
	fun handleGift(bean: SystemCommandGift?) {
	}

	private fun handleCallShow(bean: SystemCommandCallShow?) {
		// A null bean or userInfo turns the uid into the string "null", because Kotlin's nullable
		// toString does that. Price falls back to 0 and token to an empty string.
		val eventBean = CallReceiveData(
			DataRepository.ResultCode.Failed.code,
			bean?.channel ?: "",
			bean?.userInfo?.uid.toString(),
			price = bean?.userInfo?.price ?: 0,
			token = bean?.token ?: ""
		)
		CallHandler.onCallReceived(eventBean)
	}

	/**
	 * 主播接听
	 */
	private fun sendAcceptNotice(bean: CallAcceptEvent?){
		// The anchor goes through the nullable toString, so a missing anchor is sent as the string
		// "null".
		val eventBean = CallReceiveData(
			DataRepository.ResultCode.Conflict.code,
			bean?.channel ?: "",
			bean?.anchor.toString()
		)
		CallHandler.onCallReceived(eventBean)
	}


	/**
	 * 主播同意
	 */
	private fun handleCallAccept(bean: CallAcceptEvent?) {
		// processing is a snapshot of the pending incoming call, compared against this event's
		// channel.
		val processing = CallManager.incomingCallData
		// Open the call screen only for the matching channel while the popup is showing
		if (processing != null && CallManager.incomingCallData != null && bean?.channel == processing.channelId && processing.isPopWindow) {
			// If callInfo or callSourceType is missing, the return exits the whole method. In that
			// case the Forbidden record below is never posted.
			val info = processing.callInfo ?: return
			val type = processing.eventSource
			val sourceType = processing.callSourceType ?: return
			// The call screen opens only when the pending call's channelId equals the event
			// channel and the call is shown as a popup window.
			Navigator.openCallPhone(
				CodeType.CodeTypeOne,
				callInfo = info,
				sourceType,
				type,
				true
			)
		}
		// This record is posted whenever the method gets this far, whether or not the call screen
		// was opened above.
		val eventBean = CallReceiveData(
			DataRepository.ResultCode.Forbidden.code,
			bean?.channel ?: "",
			bean?.anchor.toString()
		)
		CallManager.postCallMessage(eventBean.event, eventBean)
	}


	/**
	 * 挂断通知
	 */
	private fun handleCallHangUp(bean: CallHangUpEvent?) {
		// The uid goes through the nullable toString, so a missing bean yields "null" together
		// with an empty channel.
		val eventBean = CallReceiveData(
			DataRepository.ResultCode.NotFound.code,
			bean?.channel ?: "",
			bean?.uid.toString()
		)
		CallHandler.onCallReceived(eventBean)
	}

	/**
	 * 通话结束通知
	 */
	private fun handleCallEnd(bean: CallEndEvent?) {
	}

	/**
	 * 邀请通知
	 */
	private fun handleCallReceive(bean: CallReceiveEvent?) {

	}

	private fun handleCallAgree(bean: CallAgreeEvent?) {
	}

	private fun handleMatchAnchor(bean: MatchAnchorEvent) {
		// The match event is delivered only while the matching screen is open. Otherwise the bean
		// is dropped, and call info is refetched in the app-wide coroutine scope instead.
		val isMatching = ActivityStack.isMatchingOpen()
		if (isMatching){
			AppHolder.getCore().matchAnchorFlow.emitValue(bean)
		}else{
			CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
				CallInfoRepository.fetchCallInfo()
			}
		}
	}

	private fun handleMatchAnchorExit(bean: MatchAnchorExitEvent) {
		// Each of these last handlers forwards its event unchanged into its own flow on the core
		// object, without checking any screen state.
		AppHolder.getCore().matchAnchorExitFlow.emitValue(bean)
	}

	private fun handleMatchRobot(bean: MatchRobotEvent) {
		AppHolder.getCore().matchRobotFlow.emitValue(bean)
	}

	private fun handleMatchCoinNotFull(bean: MatchCoinNotFull) {
		AppHolder.getCore().matchCoinNotFullFlow.emitValue(bean)
	}
}
