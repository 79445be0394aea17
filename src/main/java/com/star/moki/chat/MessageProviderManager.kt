/*
 * Keeps one registered MessageProvider per object name in a shared static map. Lookups by name
 * either hand out a fresh copy or read values from the registered one.
 */
package com.star.moki.chat

import messaging.MessageProvider
import io.message.chat.content.getMessageTag
import io.rong.imlib.model.MessageContent

class MessageProviderManager {

	companion object {

		private val sProviderMap: HashMap<String, MessageProvider> = HashMap()

		fun addProvider(provider: MessageProvider) {
			// Registering a second provider with the same object name replaces the first.
			sProviderMap[provider.getObjectName()] = provider
		}

		fun registerProviders(provider: List<MessageProvider>) {
			provider.forEach {
				addProvider(it)
			}
		}

		fun getProvider(objectName: String): MessageProvider? = sProviderMap[objectName]?.let {
			// Each call creates a new instance through the class's no-argument constructor, and
			// the registered instance is used only as a template.
			it.javaClass.getConstructor().newInstance()
		}

		fun getProviderKey(objectName: String) : Int? = sProviderMap[objectName]?.getLayoutId()

		fun showProgress(content: MessageContent?): Boolean {
			if (content == null) return false
			// Returns false for null content and for tags with no registered provider.
			return getProvider(content.javaClass.getMessageTag())?.showProgress() ?: false
		}
	}

}
