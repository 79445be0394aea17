/*
 * Single shared ChatObserver, a DataManager typed on MessageEvent.
 */
package com.star.moki.chat.observer

class ChatObserver private constructor():DataManager<MessageEvent>(){

    companion object {
        /**
         * Synchronized lazy creation gives concurrent first callers one instance.
         */
        private val sInstance:ChatObserver by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ChatObserver()
        }

        val instance:ChatObserver
            get() = sInstance
    }
}
