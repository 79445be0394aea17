/*
 * Feeds a paged list of chat conversations into a RecyclerView and binds each row's avatar, name,
 * summary, time, unread badge and status markers. A tap goes through a debounced listener to the
 * callback from setOnItemClickListener. A long press opens a list dialog to pin, unpin or delete.
 * Pinning goes to RongIMClient first and reaches MessageCache only on success, while delete clears
 * MessageCache directly.
 */
package com.star.moki.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.chat.message.MessageCache
import com.star.moki.R
import com.star.moki.chat.content.GiftMessage
import com.star.moki.databinding.AdapterMessageConversationBinding
import com.star.moki.dialog.MokiDialogManager
import app.time.TimeFormatter
import app.time.AreaCache
import app.image2.thumbnail200
import io.common.ext.ExtUtils
import io.common.ext.ViewUtils
import util.ResourceHelper
import io.common.ext.loadImageWithDrawables
import io.message.chat.db.model.Conversation
import io.message.chat.content.contentSummary
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import app.model.ChatConversation
import app.model.OrderStatus
import app.user.UserSession
import util.ClickDebounce
import app.records.SimpleViewHolder

class ConversationAdapter(
    private val mContext: Context,
    private val showNum: Boolean = true
) :
    PagingDataAdapter<ChatConversation, ConversationAdapter.ConversationViewHolder>(object :
        DiffUtil.ItemCallback<ChatConversation>() {
        /**
         * Rows count as the same item when their target ids match, so an updated conversation
         * refreshes in place instead of being removed and re-added.
         */
        override fun areItemsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean {
            return oldItem.conversation.targetId == newItem.conversation.targetId
        }

        /**
         * Any difference seen by ==, including the online status held beside the conversation,
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: ChatConversation, newItem: ChatConversation): Boolean {
            return oldItem == newItem
        }

    }) {

    // The click lambda reads mItemClick at tap time, so a callback set or replaced after binding
    // still takes effect.
    fun setOnItemClickListener(itemClick: (View, Conversation) -> Unit) {
        mItemClick = itemClick
    }

    private var mItemClick: ((View, Conversation) -> Unit)? = null

    // getItem can return null while paging loads; every read then falls back through ?. and ?:,
    // and both listeners skip their calls.
    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        var action = ""
        val item = getItem(position)
        val list = item?.conversation
        val onlineStatus = item?.onlineStatus
        holder.binding?.let {
            // Holders are recycled, so the gift tag is reset to hidden on every bind and shown
            // again only for a GiftMessage, whose direction picks the sent or received label that
            // replaces the summary.
            ViewUtils.setGone(it.labelIcon)
            if(list?.latestMessage is GiftMessage){
                ViewUtils.setVisible(it.labelIcon)
                it.labelIcon.setImageResource(R.drawable.ic_gift_tag)
                action = if (list.messageDirection == Message.MessageDirection.SEND){
                    ResourceHelper.getString(R.string.gift_sent)
                }else{
                    ResourceHelper.getString(R.string.gift_received)
                }
            }
            // The indicator is hidden only when the status is not callable and
            // UserSession.isNotAnchorStatus3 returns false; null values are checked using the
            // fixed fallbacks.
            if (OrderStatus.isCallable(onlineStatus ?: 3)) {
                ViewUtils.setVisible(it.onlineStatusView)
                it.onlineStatusView.playAnimation()
            } else if (!UserSession.isNotAnchorStatus3(list?.anchorStatus ?: "")) {
                ViewUtils.setGone(it.onlineStatusView)
                it.onlineStatusView.cancelAnimation()
            } else {
                ViewUtils.setVisible(it.onlineStatusView)
                it.onlineStatusView.playAnimation()
            }
            it.tvContent.text = if (ExtUtils.isNotEmpty(action))action else list?.latestMessage.contentSummary()
            // Pinned rows and rows whose type passes UserSession.isStatusCode4 get the top
            // background.
            it.conversationContainer.setBackgroundResource(
                if (list?.isTop == true || UserSession.isStatusCode4(list?.type ?: 0)) R.color.conversation_top_bg else R.color.conversation_bg
            )
            it.head.loadImageWithDrawables(list?.userHead.thumbnail200())
            ViewUtils.setVisibleOrGone(it.ivNotify, list?.notificationStatus == io.rong.imlib.model.Conversation.ConversationNotificationStatus.DO_NOT_DISTURB)
            it.tvName.text = "${list?.userName}"
            ViewUtils.setVisibleOrGone(it.vipIdentity, list?.vip == true)
            // Shown only when both country and city are non-empty: the city as text, the country's
            // flag as start drawable.
            ViewUtils.setVisibleOrGone(it.country, ExtUtils.isNotEmpty(list?.country) && ExtUtils.isNotEmpty(list?.city))
            it.country.text = "${list?.city}"
            it.country.helper.setStartDrawable(AreaCache.getFlagDrawable(list?.country))
            ViewUtils.setVisibleOrGone(it.ivFailedIcon, list?.sentStatus ==Message.SentStatus.FAILED)
            it.tvTime.text = TimeFormatter.formatDate(list?.sentTime ?: 0L)
            // Counts 1 to 99 print as the number, e.g. 7 gives "7"; anything else gives "99+",
            // e.g. 150. Zero also gives "99+", but the next line hides the badge then.
            it.tvUnread.text =
                if ((1..99).contains(list?.unreadMessageCount ?: 0)) "${list?.unreadMessageCount}" else "99+"
            // Needs a positive count, showNum true and a last send that did not fail, so the badge
            // never shows beside the failed icon.
            ViewUtils.setVisibleOrGone(it.tvUnread, (list?.unreadMessageCount ?: 0) > 0 && showNum && list?.sentStatus != Message.SentStatus.FAILED)
            ViewUtils.setVisibleOrGone(it.identifyingContainer, list?.isCustomerService() == true)
        }

        // Returning true consumes the long press so the click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            if (list != null){
                onLongClick(list)
            }
            true
        }
        // Click listener with a 1000 ms interval between accepted clicks
        val itemView = holder.itemView
        // If ClickDebounce throws, the error is printed and the bind still completes.
        try {
            ClickDebounce.setOnClickListener(itemView, 1000L, View.OnClickListener { view ->
                if (list != null) {
                    mItemClick?.invoke(view, list)
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        return ConversationViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.adapter_message_conversation, parent, false)
        )
    }

    // Unpinned rows passing UserSession.isStatusCode4 get only delete; other unpinned rows get pin
    // and delete; pinned rows get unpin and delete.
    private fun onLongClick(list: Conversation) {
        val menu = when {
            !list.isTop && UserSession.isStatusCode4(list.type)-> {
                arrayOf(ResourceHelper.getString(R.string.delete))
            }
            !list.isTop -> {
                arrayOf(
                    ResourceHelper.getString(R.string.pin_to_top),
                    ResourceHelper.getString(R.string.delete)
                )
            }
            else -> {
                arrayOf(
                    ResourceHelper.getString(R.string.cancel_pin),
                    ResourceHelper.getString(R.string.delete)
                )
            }
        }

        MokiDialogManager.showListDialog(mContext, menu) { dialog, which ->
            dialog.dismiss()
            // The choice is matched by label text against freshly loaded strings, so each action
            // needs a distinct label to be reachable.
            when (menu[which]) {
                ResourceHelper.getString(R.string.pin_to_top) -> setConversationToTop(true, list)
                ResourceHelper.getString(R.string.cancel_pin) -> setConversationToTop(false, list)
                ResourceHelper.getString(R.string.delete) -> {
                    MessageCache.clearConversation(list.targetId)
                }
            }
        }
    }

    private fun setConversationToTop(isTop: Boolean, list: Conversation) {
        // Always uses the PRIVATE conversation type; on error MessageCache keeps its old pin flag.
        RongIMClient.getInstance().setConversationToTop(
            io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
            list.targetId, isTop, object : RongIMClient.ResultCallback<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    MessageCache.setConversationPinned(isTop, list.targetId)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                }

            })
    }

    inner class ConversationViewHolder(view: View) : SimpleViewHolder(view) {
        /**
         * DataBindingUtil.bind returns a nullable binding, hence the ?.let when binding rows.
         */
        val binding = DataBindingUtil.bind<AdapterMessageConversationBinding>(view)
    }
}
