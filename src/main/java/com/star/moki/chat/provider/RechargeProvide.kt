/*
 * Renders a recharge prompt whose button calls Navigator.openRechargeBottomDefaults. The message
 * is never read, so every such row looks the same. The view holder is kept in the item view's tag
 * and finds the button once.
 */
package com.star.moki.chat.provider

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.CallEndRecommendType
import analytics.CallEventSource
import com.star.moki.chat.content.RechargeMessage
import io.message.chat.db.model.Message
import messaging.MessageProviderTag
import app.common.Navigator
import res.Ids
import res.Layouts
import util.ClickDebounce
import io.common.utils.StatusBarUtils

@MessageProviderTag(messageContent = RechargeMessage::class)
class RechargeProvide : BaseMessageProvider() {

    class RechargeViewHolder(itemView: View) {
        companion object {

            fun findTextView(view: View) =
                view.findViewById<TextView>(Ids.rechargeButton)
        }

        @get:JvmName("lazyTextView")

        private val textView by lazy {
            findTextView(itemView)
        }

        fun getTextView(): TextView = textView
    }

    override fun bind(parent: ViewGroup, message: Message?, position: Int) {

        val item: View = getItemView(parent)

        val itemViewHolder =
            (item.tag as? RechargeViewHolder)
                ?: RechargeViewHolder(item).also {
                    item.tag = it
                }
        val view = itemViewHolder.getTextView()
        try {
            // Taps within 1000 ms of each other are ignored.
            ClickDebounce.setOnClickListener(view, 1000L) {
                // The clicked view is the button, so this cast holds. The keyboard is hidden
                // before navigating, and the call passes Chat as the source and IMRecharge as the
                // recommend type.
                StatusBarUtils.hideKeyboard(it as TextView)
                Navigator.openRechargeBottomDefaults(
                    source = CallEventSource.Chat,
                    callEndRecommendType = CallEndRecommendType.IMRecharge
                )
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun getLayoutId(): Int = Layouts.rechargeMessage
}
