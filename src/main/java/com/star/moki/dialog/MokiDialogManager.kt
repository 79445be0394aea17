package com.star.moki.dialog

import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.call.CallLauncher
import app.common.Navigator
import app.image2.resolveImageUrl
import app.model.AppConfig
import app.model.CallSource
import app.resources.LayoutIds
import app.resources2.StyleIds
import app.user.UserSession
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.star.moki.R
import com.star.moki.database.UserRepository
import com.star.moki.database.bean.UserInfo
import com.star.moki.databinding.DialogBalanceNotEnoughBinding
import com.star.moki.databinding.DialogBottomSheetBinding
import com.star.moki.databinding.DialogCompleteProfileBinding
import com.star.moki.databinding.DialogProfileFollowedOrLikedBinding
import com.star.moki.databinding.DialogViewUpdateNewVersionBinding
import com.star.moki.databinding.ViewCustomCallInvitationNotificationBinding
import com.star.moki.databinding.ViewCustomMessageFollowNotificationBinding
import com.star.moki.databinding.ViewCustomMessageNotificationBinding
import io.common.base.ActivityStack
import io.common.dialog.ClickAction
import io.common.dialog.TipDialog
import io.common.dialog.WeakDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import ui.dialog.BaseAlertDialog
import ui.dialog.Dialogs
import util.ClickDebounce

/**
 * The app's shared dialogs: list menus, confirmations and alerts, tips, the prompts of single
 * screens, and the in-app popups for messages, follows and call invitations that appear over
 * whatever screen is on top. Every dialog is already showing when the call returns.
 */
object MokiDialogManager {

    /**
     * The call a benefit dialog is offered for.
     */
    enum class ChatType { VoiceChat, VideoChat }

    /**
     * How long an in-app popup or a tip stays before it closes by itself.
     */
    private const val POPUP_DURATION_MS = 3000L
    private const val TIP_DURATION_MS = 2000L

    /**
     * Popups wait for the user lookup on the main thread; a failed lookup shows no popup.
     */
    private val scope = MainScope()

    /**
     * One in-app popup at a time: a new one replaces the one showing. popupUserId is the user it
     * is about.
     */
    private var popup: Dialog? = null
    private var popupUserId: String? = null

    /**
     * Tips by tag: a tip shown under a tag replaces the earlier tip under the same tag.
     */
    private val tips = mutableMapOf<String, Dialog>()

    /**
     * A bottom sheet with one row per item. A tap closes the sheet and passes the row's index to
     * positive; the close button only closes it.
     */
    fun showListDialog(
        mContext: Context,
        items: Array<out CharSequence>,
        positive: (Dialog, Int) -> Unit,
    ): Dialog {
        val dialog = BottomSheetDialog(mContext)
        val binding = DialogBottomSheetBinding.inflate(LayoutInflater.from(mContext))
        binding.items.layoutManager = LinearLayoutManager(mContext)
        binding.items.adapter = SequenceAdapter(
            dialog,
            { d, which -> if (which != null && which >= 0) positive(d, which) },
            items,
            LayoutIds.dialog_adapter_bottom_sheet,
            items.toList(),
        )
        ClickDebounce.setOnClickListener(binding.close, 1000L) { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    fun showMenuDialog(
        context: Context,
        items: Array<out CharSequence>,
        onItemClick: (Dialog, Int) -> Unit,
    ): Dialog = showListDialog(context, items, onItemClick)

    /**
     * A confirmation with an icon and a message. The confirm button is the prominent one. Each
     * callback receives the dialog and must dismiss it itself.
     */
    fun showConfirmDialog(
        context: Context,
        widget: Int,
        message: String,
        cancelText: String,
        confirmText: String,
        cancelCallback: ClickAction,
        confirmCallback: ClickAction,
    ): BaseAlertDialog = MokiAlertDialogV2(context).apply {
        // The views exist only after create, so it comes before the setters.
        create()
        setIconResource(widget)
        setTitleText(message)
        setPositiveButton(confirmText, confirmCallback)
        setNegativeButton(cancelText, cancelCallback)
        show()
    }

    /**
     * The same confirmation under the parameter names ChatActivity uses: positiveText and negative
     * are the cancel side, negativeText and positive the confirm side.
     */
    fun showConfirmDialog(
        mContext: Activity,
        imageId: Int,
        lineId: String,
        positiveText: String,
        negativeText: String,
        negative: ClickAction,
        positive: ClickAction,
    ): BaseAlertDialog = showConfirmDialog(
        context = mContext,
        widget = imageId,
        message = lineId,
        cancelText = positiveText,
        confirmText = negativeText,
        cancelCallback = negative,
        confirmCallback = positive,
    )

    fun showDialog(
        context: Context,
        widget: Int,
        message: String,
        cancelText: String,
        confirmText: String,
        cancelCallback: ClickAction,
        confirmCallback: ClickAction,
    ): BaseAlertDialog = showConfirmDialog(
        context = context,
        widget = widget,
        message = message,
        cancelText = cancelText,
        confirmText = confirmText,
        cancelCallback = cancelCallback,
        confirmCallback = confirmCallback,
    )

    /**
     * An alert with a title, a message and one button. A null action makes the button just close
     * the alert; a blank title hides the title line.
     */
    fun show(
        context: Context,
        title: String?,
        message: CharSequence?,
        buttonText: String,
        action: ClickAction?,
    ): BaseAlertDialog = Dialogs.createAlertDialog(
        context = context,
        title = title,
        cancelable = true,
        message = message,
        positiveText = buttonText,
        positiveClick = action,
    ).apply {
        hideConfirmButton()
    }

    fun showAlert(
        context: Context,
        title: String?,
        message: CharSequence?,
        buttonText: String,
        action: ClickAction?,
    ): BaseAlertDialog = show(context, title, message, buttonText, action)

    /**
     * A tip over the top screen: the message under an icon or indicator of the given TipDialog
     * type. It closes by itself; a tip shown under the same tag replaces it.
     */
    fun show(tag: String, message: CharSequence?, type: Int): Dialog? {
        val activity = ActivityStack.topActivity ?: return null
        tips.remove(tag)?.dismissQuietly()
        val dialog = TipDialog.Builder(activity).setType(type).setMessage(message).create()
        tips[tag] = dialog
        dialog.setOnDismissListener { if (tips[tag] === dialog) tips.remove(tag) }
        dialog.show()
        dialog.window?.decorView?.postDelayed({ dialog.dismissQuietly() }, TIP_DURATION_MS)
        return dialog
    }

    /**
     * Asks for a profile photo. "Complete now" closes the prompt and runs onComplete; cancel only
     * closes it.
     */
    fun showAvatarTip(activity: Activity, onComplete: () -> Unit): Dialog {
        val binding = DialogCompleteProfileBinding.inflate(LayoutInflater.from(activity))
        binding.tips.setText(R.string.dialog_avatar_tip)
        val dialog = centerDialog(activity, binding.root)
        ClickDebounce.setOnClickListener(binding.completeNow, 1000L) {
            dialog.dismiss()
            onComplete()
        }
        ClickDebounce.setOnClickListener(binding.cancel, 1000L) { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /**
     * Shown when the balance is too low for the call of the given type. The purchase button
     * closes the dialog and runs onConfirm. Nothing is shown without an activity.
     */
    fun showBenefitDialog(activity: Activity?, type: ChatType, onConfirm: () -> Unit): Dialog? {
        activity ?: return null
        val binding = DialogBalanceNotEnoughBinding.inflate(LayoutInflater.from(activity))
        binding.content.setText(
            if (type == ChatType.VoiceChat) R.string.dialog_balance_voice_call
            else R.string.dialog_balance_video_call
        )
        binding.purchase.setText(R.string.dialog_recharge)
        val dialog = centerDialog(activity, binding.root)
        ClickDebounce.setOnClickListener(binding.purchase, 1000L) {
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
        return dialog
    }

    /**
     * Offers the newer version the config describes. "Update" opens its download link, or the
     * app's store page when it has none; close dismisses. A config without a version shows
     * nothing.
     */
    fun showUpdateDialog(activity: Activity, config: AppConfig?): Dialog? {
        val version = config?.version ?: return null
        val binding = DialogViewUpdateNewVersionBinding.inflate(LayoutInflater.from(activity))
        binding.tvTitle.text = version.title?.takeIf { it.isNotBlank() }
            ?: activity.getString(R.string.dialog_update_title)
        binding.tvContent.text = version.appDesc.orEmpty()
        binding.tvUpDate.setText(R.string.dialog_update_now)
        val dialog = centerDialog(activity, binding.root)
        ClickDebounce.setOnClickListener(binding.tvUpDate, 1000L) {
            dialog.dismiss()
            val link = version.downUrl?.takeIf { it.isNotBlank() }
                ?: "market://details?id=${activity.packageName}"
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ClickDebounce.setOnClickListener(binding.ivClose, 1000L) { dialog.dismiss() }
        dialog.show()
        return dialog
    }

    /**
     * Shown on a profile after a like or a follow: both avatars and the message, with a chat
     * button and a video call button. The chat button reports 1 (send a message) once the user is
     * followed and 2 (follow) before; the video call button reports 3. Either closes the dialog
     * first.
     */
    fun showInteractionDialog(
        context: Context,
        message: String,
        avatar: String?,
        follow: Boolean,
        onAction: (Int) -> Unit,
    ): Dialog {
        val binding = DialogProfileFollowedOrLikedBinding.inflate(LayoutInflater.from(context))
        binding.content.text = message
        loadAvatar(binding.herAvatar, avatar)
        loadAvatar(binding.meAvatar, UserSession.getCurrentUser()?.avatar)
        binding.btnChat.contentDescription =
            context.getString(if (follow) R.string.dialog_send_message else R.string.follow)
        val dialog = centerDialog(context, binding.root)
        ClickDebounce.setOnClickListener(binding.btnChat, 1000L) {
            dialog.dismiss()
            onAction(if (follow) 1 else 2)
        }
        ClickDebounce.setOnClickListener(binding.btnVideoCall, 1000L) {
            dialog.dismiss()
            onAction(3)
        }
        dialog.show()
        return dialog
    }

    /**
     * In-app popup for a received text message: the sender's avatar and name with the text. A tap
     * opens the chat with the sender.
     */
    fun showMessagePopup(targetId: String, content: String) {
        withUser(targetId) { activity, user ->
            val binding = ViewCustomMessageNotificationBinding.inflate(LayoutInflater.from(activity))
            binding.tvName.text = user.nickName.orEmpty()
            binding.tvContent.text = content
            loadAvatar(binding.ivAvatar, user.userHeader)
            val openChat = View.OnClickListener {
                dismissPopup()
                Navigator.openChat(targetId)
            }
            ClickDebounce.setOnClickListener(binding.root, 1000L, openChat)
            ClickDebounce.setOnClickListener(binding.ivSendMessage, 1000L, openChat)
            showPopup(activity, targetId, binding.getRoot())
        }
    }

    /**
     * In-app popup for a follow: the follower's avatar and the summary. A tap opens the chat, the
     * video call button calls the follower.
     */
    fun showFollowTip(targetId: String?, summary: String) {
        targetId ?: return
        withUser(targetId) { activity, user ->
            val binding =
                ViewCustomMessageFollowNotificationBinding.inflate(LayoutInflater.from(activity))
            binding.tvContent.text = summary
            loadAvatar(binding.ivAvatar, user.userHeader)
            ClickDebounce.setOnClickListener(binding.root, 1000L) {
                dismissPopup()
                Navigator.openChat(targetId)
            }
            ClickDebounce.setOnClickListener(binding.ivVideoCall, 1000L) {
                dismissPopup()
                CallLauncher.startCall(
                    ActivityStack.topActivity as? FragmentActivity,
                    targetId,
                    CallSource.Im,
                    CallEventSource.IMNotification,
                    CallEndRecommendType.FollowCall,
                    canTryFreeCall = false,
                    showFullFreeConfirm = false,
                    success = {},
                    error = {},
                )
            }
            showPopup(activity, targetId, binding.getRoot())
        }
    }

    /**
     * In-app popup for a call invitation from targetId. Type 1 is a video call invitation, other
     * types show the plain invitation summary. A tap opens the chat, the call button calls back.
     */
    fun showInviteDialog(targetId: String, type: Int) {
        withUser(targetId) { activity, user ->
            val binding =
                ViewCustomCallInvitationNotificationBinding.inflate(LayoutInflater.from(activity))
            val text = activity.getString(
                if (type == 1) R.string.dialog_invite_video_call else R.string.inviteSummary
            )
            binding.tvContent.text = listOfNotNull(user.nickName, text).joinToString(" ")
            loadAvatar(binding.ivAvatar, user.userHeader)
            ClickDebounce.setOnClickListener(binding.root, 1000L) {
                dismissPopup()
                Navigator.openChat(targetId)
            }
            ClickDebounce.setOnClickListener(binding.ivCall, 1000L) {
                dismissPopup()
                CallLauncher.startCall(
                    ActivityStack.topActivity as? FragmentActivity,
                    targetId,
                    CallSource.Im,
                    CallEventSource.InviteMessage,
                    CallEndRecommendType.InIMCall,
                    canTryFreeCall = false,
                    showFullFreeConfirm = false,
                    success = {},
                    error = {},
                )
            }
            showPopup(activity, targetId, binding.getRoot())
        }
    }

    /**
     * The user has just liked userId; a popup about that user is no longer needed and closes.
     */
    fun onUserLiked(userId: String) {
        if (popupUserId == userId) dismissPopup()
    }

    /**
     * Looks the user up, then runs show on the main thread with the top activity. Nothing is
     * shown when the lookup fails or no activity is on top by then.
     */
    private fun withUser(userId: String, show: (Activity, UserInfo) -> Unit) {
        scope.launch {
            val user = try {
                UserRepository.fetchUser(userId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            } ?: return@launch
            val activity = ActivityStack.topActivity ?: return@launch
            if (activity.isFinishing) return@launch
            show(activity, user)
        }
    }

    /**
     * A popup across the top of the screen that leaves the screen below usable and closes by
     * itself after POPUP_DURATION_MS.
     */
    private fun showPopup(activity: Activity, userId: String, view: View) {
        dismissPopup()
        val dialog = WeakDialog(activity, StyleIds.tipDialog)
        dialog.setContentView(view)
        dialog.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        }
        popup = dialog
        popupUserId = userId
        dialog.setOnDismissListener {
            if (popup === dialog) {
                popup = null
                popupUserId = null
            }
        }
        dialog.show()
        view.postDelayed({ dialog.dismissQuietly() }, POPUP_DURATION_MS)
    }

    private fun dismissPopup() {
        popup?.dismissQuietly()
        popup = null
        popupUserId = null
    }

    /**
     * A dialog in the middle of the screen holding view, closed by back or a tap outside.
     */
    private fun centerDialog(context: Context, view: View): Dialog =
        WeakDialog(context, StyleIds.dialog).apply {
            setContentView(view)
            setCanceledOnTouchOutside(true)
        }

    private fun loadAvatar(view: ImageView, url: String?) {
        if (url.isNullOrBlank()) return
        Glide.with(view).load(url.resolveImageUrl()).into(view)
    }

    /**
     * A dialog whose window has gone already (its activity closed) cannot be dismissed; that is
     * ignored.
     */
    private fun Dialog.dismissQuietly() {
        try {
            if (isShowing) dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
