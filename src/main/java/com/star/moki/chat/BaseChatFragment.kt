/*
 * Shows one chat conversation as a paged message list and keeps it in step with live message
 * events. init calls initConfig, which builds the peer's user info, creates the adapter, loads the
 * newest page and sends a read receipt for its first message. It then wires load-more to fetch
 * older pages from the last item's sentTime. initViewModel registers this fragment with
 * ChatObserver, which delivers events to onChanged until onDestroy unregisters it. mAdapter is
 * only assigned inside a coroutine, so onChanged drops events that arrive before it exists.
 */
package com.star.moki.chat

import android.os.Bundle
import analytics.AnalyticsTracker
import analytics.trackVisibility
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.message.MessageCache
import app.chat.notify.sendDbMessage
import app.common.AppConstants
import app.model.MessageEvent2 as MessageClickEvent
import app.resources.WidgetIds
import app.viewmodel.ChatViewModel
import app.viewmodel.TranslateViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.activity.PrivateAlbumActivity
import com.star.moki.chat.adapter.ChatAdapter
import com.star.moki.chat.content.InviteCustomMessage
import com.star.moki.chat.content.UnlockMessage
import com.star.moki.chat.observer.ChatObserver
import com.star.moki.chat.observer.IObserver
import com.star.moki.chat.observer.MessageEvent
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import io.common.base.BaseLayoutFragment
import io.common.ext.CoroutineUtils
import io.common.ext.ExtUtils
import io.common.ext.logError
import io.common.ext.setDefaultItemAnimator
import io.message.chat.db.model.Message
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Conversation

abstract class BaseChatFragment<VB : ViewDataBinding>(layout: Int) :
    BaseLayoutFragment<VB>(layout), IObserver<MessageEvent> {

    /**
     * lazy keeps the first value of getRecyclerView, so it must not be read before the view exists.
     */
    private val mRecyclerView by lazy {
        getRecyclerView()
    }

    /**
     * Must return the list of the inflated view; the lazy mRecyclerView calls it first from init.
     */
    abstract fun getRecyclerView(): RecyclerView

    val mChatViewModel by viewModels<ChatViewModel>()
    val mTranslateViewModel by viewModels<TranslateViewModel>()

    /**
     * Compared with each event's targetId in onChanged; for system and official ids it must also
     * parse with toInt, which throws on non-numeric text.
     */
    abstract fun getTargetId(): String

    override fun init(savedInstanceState: Bundle?) {
        mRecyclerView.setDefaultItemAnimator()
        initConfig()

    }

    fun initConfig() {
        CoroutineUtils.launchSafe(lifecycleScope) {
            // System and official peers get a locally built UserInfo with a bundled avatar; every
            // other target is fetched from UserRepository.
            val userInfo = if (AppConstants.isSystemId(getTargetId())) {
                UserInfo().apply {
                    id = getTargetId().toInt()
                    userHeader =
                        ExtUtils.getResourceUri(WidgetIds.systemAvatar)
                }
            } else if (AppConstants.isOfficialId(getTargetId())) {
                UserInfo().apply {
                    id = getTargetId().toInt()
                    userHeader =
                        ExtUtils.getResourceUri(WidgetIds.officialAvatar)
                }
            } else {
                UserRepository.fetchUser(getTargetId())
            }

            // A peer without a language code sets the target language to the empty string.
            mTranslateViewModel.setTargetLang(userInfo.languageCode ?: "")

            // Every insert, removal or full change re-runs checkIfEmpty with the adapter's current
            // count, or 0 while mAdapter is null.
            mAdapter = ChatAdapter(userInfo).apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onChanged() {
                        super.onChanged()
                        checkIfEmpty(mAdapter?.itemCount ?: 0)
                    }

                    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                        super.onItemRangeInserted(positionStart, itemCount)
                        checkIfEmpty(mAdapter?.itemCount ?: 0)
                    }

                    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                        super.onItemRangeRemoved(positionStart, itemCount)
                        checkIfEmpty(mAdapter?.itemCount ?: 0)
                    }
                })
            }
            // Runs once here because the observer only reacts to later changes.
            checkIfEmpty(mAdapter?.itemCount ?: 0)

            // The first page is requested with -1L where the load-more listener passes a sentTime.
            val list = mChatViewModel.loadMessagesPage(getTargetId(), -1L)
            onMessagePage(1, list)

            // The receipt carries the first item's sentTime; an empty page sends none.
            val first = list.firstOrNull()
            first?.let {
                sendReadReceiptMessage(it)
            }
            setList(list)
            mAdapter?.setList(list)
            mAdapter?.setOnResendListener {
                resend(it)
            }

            // The adapter is attached only after its data and resend listener are set.
            mRecyclerView.adapter = mAdapter

            // Older messages are loaded from the sent time of the last loaded item
            mAdapter?.loadMoreModule?.setOnLoadMoreListener {
                // New messages go in at index 0 and older pages are appended, so the last item is
                // the oldest loaded one.
                val date = (mAdapter?.data?.lastOrNull() as Message?)?.sentTime
                if (date != null) {
                    CoroutineUtils.launchSafe(lifecycleScope) {
                        val list = mChatViewModel.loadMessagesPage(getTargetId(), date)
                        // Pages hold up to 20 items: a reply of 12 ends paging, while a full 20
                        // lets the next scroll ask again.
                        if (list.size < 20) {
                            mAdapter?.loadMoreModule?.loadMoreEnd(true)
                        } else {
                            mAdapter?.loadMoreModule?.loadMoreComplete()
                        }
                        mAdapter?.addData(list)
                    }
                } else {
                    // With no items there is no sentTime to page from, so paging is switched off.
                    mAdapter?.loadMoreModule?.apply {
                        loadMoreEnd(true)
                        isEnableLoadMore = false
                    }
                }
            }
            // Paging starts enabled only when the first page came back full, for example 20 items
            // but not 19.
            mAdapter?.loadMoreModule?.isEnableLoadMore = list.size >= 20
        }
    }

    var isNewMessageReceive = false
    var isFollowedMessageReceive = false

    var mAdapter: ChatAdapter? = null

    abstract fun setList(it: List<Message>)

    abstract fun checkIfEmpty(count: Int)

    /**
     * Linear scan by messageId; returns -1 when the message is absent or the adapter is null.
     */
    private fun getMessagePosition(message: Message): Int {

        mAdapter?.data?.forEachIndexed { index, it ->

            if (it.messageId == message.messageId) {
                return index
            }
        }
        return -1
    }

    override fun initViewModel() {
        super.initViewModel()

        // Paired with the unregister in onDestroy so the singleton does not keep calling a
        // destroyed fragment.
        ChatObserver.instance.registerDataSetObserver(this)

        // Both bus subscriptions use this fragment as lifecycle owner, so they stop when it is
        // destroyed.
        LiveEventBus.get("insertTranslate", Message::class.java).observe(this) {
            mTranslateViewModel.translateForMessage(it)
        }

        LiveEventBus.get("messageClick", MessageClickEvent::class.java).observe(this) {
            // Only UnlockMessage content reacts to a click; other content types are ignored.
            when (val content = it.message?.content) {
                is UnlockMessage -> {
                    PrivateAlbumActivity.start(mChatViewModel.getUserId())
                }
            }
        }

        // Skipped while the fragment is hidden; getOrNull turns an index past the data into null.
        mRecyclerView.trackVisibility { showList ->
            if (isVisible.not()) return@trackVisibility

            showList.forEach {

                val message = mAdapter?.data?.getOrNull(it)
                val content = message?.content

                if (content is InviteCustomMessage) {
                    AnalyticsTracker.trackImInviteMess(mChatViewModel.getUserId())
                }
            }
        }
    }

    /**
     * Hook called once with page 1 and the first page; load-more pages do not call it.
     */
    open fun onMessagePage(page: Int, latestMessages: List<Message>) {

    }

    open fun resend(message: Message) {
        message.sendDbMessage()
    }

    override fun onDestroy() {
        // The chat's messages and unread count are marked read when the fragment goes.
        MessageCache.clearMessages(mChatViewModel.getUserId())

        ChatObserver.instance.unregisterDataSetObserver(this)
        super.onDestroy()
    }

    /**
     * Returns early on a null event, messageId 0, no adapter yet, or a message from another
     * conversation.
     */
    override fun onChanged(value: MessageEvent?) {

        val message = value?.message ?: return
        if (message.messageId == 0) return
        if (mAdapter == null) return
        if (message.targetId != getTargetId()) return


        val messagePosition = getMessagePosition(message)

        if (messagePosition == -1) {
            // Unknown message: a removal is still passed to remove, and anything else is inserted
            // at the top and given a read receipt.
            if (value.removeMessage) {
                logError("ChatAdapter change A=")

                mAdapter?.remove(message)
                mAdapter?.notifyDataSetChanged()
            } else {
                logError("ChatAdapter change B=")

                mAdapter?.data?.add(0,message)
                mAdapter?.notifyDataSetChanged()
                sendReadReceiptMessage(message)
            }
        } else {
            if (value.removeMessage) {
                logError("ChatAdapter change C=")
                mAdapter?.remove(message)
                mAdapter?.notifyDataSetChanged()
            } else {
                logError("ChatAdapter change D=")
                // A known message is replaced only when it differs from the stored one.
                if (message != mAdapter?.data?.get(messagePosition)) {
                    mAdapter?.setData(messagePosition, message)
                }

            }
        }

        // Posted so the UI step runs after the data change. Unless notChangePositionUi is set, a
        // non-removal scrolls to the newest message.
        mRecyclerView.post {
            if (value.notChangePositionUi) {
                if (!value.removeMessage) {
                    logError("ChatAdapter change E=")
                    mAdapter?.notifyItemChanged(messagePosition)
                }
                return@post
            }
            if (!value.removeMessage) {
                logError("ChatAdapter change F=")
                translationRecyclerView(0)
            }
        }
    }

    /**
     * The cast requires the subclass's list to use a LinearLayoutManager.
     */
    open fun translationRecyclerView(position: Int) {
        (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
    }

    /**
     * The receipt goes out for a PRIVATE conversation, addressed by the view model's user id, with
     * the message's sentTime and no callback.
     */
    private fun sendReadReceiptMessage(message: Message) {
        RongCoreClient.getInstance().sendReadReceiptMessage(
            Conversation.ConversationType.PRIVATE,
            mChatViewModel.getUserId(),
            message.sentTime,
            null
        )
    }
}
