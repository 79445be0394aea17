/*
 * Renders chat messages as RecyclerView rows with three layouts: tips, sent and received. The
 * multi-type delegate picks a layout per message. convert() then fetches the message-type provider
 * cached on the row view, puts its view inside the bubble, binds it, and fills in the avatar, the
 * date header, the sending and failure indicators and the click handlers. mUserInfo is shared
 * state that is handed to the provider on every bind. Resends go to the optional listener when one
 * is set and to sendDbMessage otherwise.
 */
package com.star.moki.chat.adapter

import analytics.CallEventSource
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.chat.message.ErrorCodes
import app.chat.notify.sendDbMessage
import app.common.AppConstants
import app.common.Navigator
import app.image2.thumbnail200
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.time.TimeFormatter
import app.user.UserSession
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.moki.base.AppHolder
import com.star.moki.chat.MessageProviderManager
import com.star.moki.chat.content.CallStatusMessage
import com.star.moki.chat.content.RechargeMessage
import com.star.moki.chat.content.TipsMessage
import com.star.moki.chat.provider.BaseMessageProvider
import com.star.moki.database.bean.UserInfo
import io.common.ext.ExtUtils
import io.common.ext.formatString
import io.common.ext.setGone
import io.common.ext.loadImageWithDrawables
import io.common.ext.logError
import io.common.ext.setVisible
import io.common.ext.setVisibleOrGone
import io.common.widget.LoadingView
import io.message.chat.db.model.Message
import io.rong.imlib.model.Message.MessageDirection
import io.rong.imlib.model.Message.SentStatus
import util.ClickDebounce

class ChatAdapter(private var mUserInfo: UserInfo) :
    BaseDelegateMultiAdapter<Message, BaseViewHolder>(), LoadMoreModule {
    /**
     * Setting this only replaces mUserInfo and does not refresh any rows, so the new user info
     * reaches providers and avatars the next time rows are bound.
     */
    var userInfo: UserInfo
        get() = mUserInfo
        set(value) {
            mUserInfo = value
        }

    /**
     * 标记是否启用点击头像打开用户信息（默认 true）
     */
    private var isEnableOpenHeaderClick: Boolean = true

    fun setEnableOpenHeaderClick(isEnableOpenHeaderClick: Boolean) {
        this.isEnableOpenHeaderClick = isEnableOpenHeaderClick
    }

    init {
        //item多类型布局
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Message>() {
            // 该方法是用来判断item类型
            override fun getItemType(data: List<Message>, position: Int): Int {
                // Returns 3 for tip and recharge content. Call status content takes its direction
                // from the call itself, and every other message uses its own direction. These
                // values must match the item types registered below.
                val message = data[position]
                if (message.content is TipsMessage || message.content is RechargeMessage) {
                    // 提示和充值消息的布局类型
                    return 3
                } else if (message.content is CallStatusMessage) {
                    val messageContent = message.content as CallStatusMessage
                    // SEND when the current user is the dialer and status is not "2", or is not
                    // the dialer and status is "2". For example, user "10" dialing with status "1"
                    // gives SEND, and another user dialing with status "1" gives RECEIVE.
                    return if ((UserSession.getUserId() == messageContent.dialingId.toString() && messageContent.status != "2") ||
                        (UserSession.getUserId() != messageContent.dialingId
                            .toString() && messageContent.status == "2")
                    ) {
                        MessageDirection.SEND.value
                    } else {
                        MessageDirection.RECEIVE.value
                    }
                } else {
                    return message.messageDirection.value
                }
            }
        })

        //绑定布局
        //item布局的类型值,布局资源id
        getMultiTypeDelegate()?.run {
            // Type 3 maps to the tips layout, and the two direction values map to the send and
            // receive layouts. An item type with no mapping here would have no layout.
            addItemType(3, LayoutIds.chatItemTips)
                .addItemType(MessageDirection.SEND.value, LayoutIds.chatItemSend)
                .addItemType(MessageDirection.RECEIVE.value, LayoutIds.chatItemReceive)
        }

        setDiffCallback(object : DiffUtil.ItemCallback<Message>() {
            override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean {
                // Rows are matched by messageId, and contents are compared with Message equality,
                // so a changed status on the same id rebinds the row.
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean {
                return oldItem == newItem
            }
        })
    }

    /**
     * Used by both the error icon and the buy label. When it is null, the message is resent
     * through sendDbMessage instead.
     */
    private var resendListener: ((Message) -> Unit)? = null

    fun setOnResendListener(resendListener: (Message) -> Unit) {
        this.resendListener = resendListener
    }

    // 记录每个viewType对应的自定义Provider
    override fun convert(holder: BaseViewHolder, item: Message) {
        // Serializes the whole message to JSON and logs it on every bind.
        logError("ChatAdapter =${ExtUtils.toJson(item)}")
        // 获取气泡view
        val imHeader = holder.itemView.findViewById<ImageView>(ResourceIds.ivHeader)
        val ivBubble = holder.itemView.findViewById<LinearLayout>(ResourceIds.llBubble)
        val ivDate = holder.itemView.findViewById<TextView>(ResourceIds.tvDate)
        val pbLoading = holder.itemView.findViewById<LoadingView>(ResourceIds.pbLoading)
        val ivError = holder.itemView.findViewById<View>(ResourceIds.ivError)
        val tvBuy = holder.itemView.findViewById<TextView>(ResourceIds.tvBuy)

        // 清理bubble的内容
        ivBubble?.removeAllViews()

        // 获取当前消息类型
        val objectName: String = item.objectName ?: ""
        // A null objectName is looked up as an empty string. The key returned here is also the tag
        // key under which this row caches its provider.
        val viewKey = MessageProviderManager.getProviderKey(objectName)
        var provider: BaseMessageProvider? = null

        // 获取或创建provider
        if (viewKey != null) {
            // 从itemView的tag获取当前类型对应的provider
            val cachedProvider = holder.itemView.getTag(viewKey)
            // Each row view caches one provider per key, so a recycled row shown for a different
            // message type builds and caches its own provider.
            if (cachedProvider is BaseMessageProvider) {
                // 使用缓存的provider
                provider = cachedProvider
            }
        }

        // 如果缓存中没有找到当前类型的provider，则创建新的并缓存
        if (provider == null && viewKey != null) {
            // 创建正确的自定义provider对象并缓存起来
            provider =
                MessageProviderManager.getProvider(objectName) as? BaseMessageProvider
            // 缓存起来供后续使用
            holder.itemView.setTag(viewKey, provider)
        }

        //当值为 null 时，表示无法在 MessageProviderManager 中为该 objectName 找到对应的提供者
        if (provider == null) {
            // When no provider exists, the row collapses to 0 by 0 so the message takes no space
            // while still staying in the list.
            val layoutParams: ViewGroup.MarginLayoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            holder.itemView.layoutParams = layoutParams
        } else {

            val layoutParams: ViewGroup.MarginLayoutParams =
                holder.itemView.layoutParams as RecyclerView.LayoutParams
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. They restore the size, because a
            // recycled row may have been collapsed earlier.
            layoutParams.width = -1
            layoutParams.height = -2
            holder.itemView.layoutParams = layoutParams
            // 将新的provider视图添加到bubble中
            if (ivBubble != null) {
                val bubbleView = provider.getItemView(holder.itemView as ViewGroup)
                ivBubble.addView(bubbleView)
            }
        }

        // 将用户最新信息传给自定义的消息样式
        provider?.setUserInfo(mUserInfo)
        // Binding runs after the provider's view has been added to the bubble and after
        // setUserInfo, so the provider sees the current user.
        provider?.bind(
            holder.itemView as ViewGroup,
            item,
            holder.bindingAdapterPosition
        )
        // 判断是不是发送的消息，并使用不同的头像
        val isSender =
            getItemViewType(holder.layoutPosition) == MessageDirection.SEND.value
        if (getItemViewType(holder.layoutPosition) == MessageDirection.SEND.value) {
            imHeader?.loadImageWithDrawables(UserSession.getCurrentUser()?.avatar.thumbnail200())
        } else {
            // System and official ids get fixed avatars. Any other peer uses mUserInfo's header,
            // with the default avatar used for both the placeholder and the error image.
            if (AppConstants.isSystemId(item.targetId)) {
                imHeader?.setImageResource(WidgetIds.systemAvatar)
            } else if (AppConstants.isOfficialId(item.targetId)) {
                // 官方消息
                imHeader?.setImageResource(WidgetIds.officialAvatar)
            } else {
                imHeader?.loadImageWithDrawables(
                    mUserInfo.userHeader.thumbnail200(),
                    ContextCompat.getDrawable(
                        AppHolder.getApplication(), WidgetIds.defaultAvatar
                    ),
                    ContextCompat.getDrawable(
                        AppHolder.getApplication(), WidgetIds.defaultAvatar
                    )
                )
            }
        }

        //点击头像（用户自己看不用进RC）
        // 设置点击事件
        try {
            imHeader?.let {
                ClickDebounce.setOnClickListener(it, 1000L) {
                    // Taps are debounced to 1000 ms. They open the user page only for received
                    // messages from ids that are not reserved, and isSender is captured at bind
                    // time.
                    if (AppConstants.isReservedId(item.targetId).not() && isSender.not()) {
                        Navigator.openUserInfo(item.targetId, CallEventSource.Chat)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        ivDate?.text = TimeFormatter.formatWithTime(item.sentTime)

        // The last row always shows its date. Other rows show it only when TimeFormatter reports
        // that the gap to the item at position + 1 exceeds 300.
        if (holder.layoutPosition == data.size - 1) {
            ivDate.setVisible()
        } else {
            ivDate.setVisibleOrGone(
                TimeFormatter.isIntervalExceeded(
                    item.sentTime,
                    getItem(holder.layoutPosition + 1).sentTime,
                    300
                )
            )
        }

        // The spinner is visible only while the message is still SENDING.
        pbLoading.setVisibleOrGone(
            (item.sentStatus == SentStatus.SENDING)
        )

        if (item.sentStatus == SentStatus.FAILED) {
            // A failure with the NoVip code shows the buy label instead of the error icon. Any
            // other failure shows the error icon, and non-failed messages show neither.
            if (item.errorCode == ErrorCodes.NoVip.code) {
                tvBuy.setVisible()
                tvBuy?.text = formatString(StringIds.buyVip)
                ivError.setGone()
            } else {
                ivError.setVisible()
                tvBuy.setGone()
            }
        } else {
            ivError.setGone()
            tvBuy.setGone()
        }

        // 设置点击事件
        try {
            ivError?.let {
                ClickDebounce.setOnClickListener(it, 1000L) {
                    // 把该条消息置顶 并且重新发送该条消息
                    val index = data.indexOf(item)
                    data.removeAt(index)
                    data.add(0, item)
                    notifyItemMoved(index, 0)
                    if (resendListener != null) {
                        resendListener?.invoke(item)
                    } else {
                        item.sendDbMessage()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        try {
            tvBuy?.let {
                ClickDebounce.setOnClickListener(it, 1000L) {
                    // Tapping the buy label resends the same message through the same path as the
                    // error icon, but it does not move the message to the top.
                    if (resendListener != null) {
                        resendListener?.invoke(item)
                    } else {
                        item.sendDbMessage()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
