/*
 * Runs a customer-service chat screen on top of BaseChatFragment. onCreate stores the "targetId"
 * argument in the chat view model, and getTargetId and setList read it back, so it must be set
 * before the chat is used. init then wires the input panel, emoji panel, list and keyboard
 * together. Panel events come back through ChatActionListener: onSend sends text and onImage opens
 * the media picker to send an image.
 */
package com.star.moki.chat

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatActionListener
import app.chat.InputPanelManager
import extra.ExtraMessage
import app.chat.message.sendTextMessage as insertMessage
import app.chat.notify.sendImageMessage
import app.chat.notify.sendTextMessage
import app.media.pickMedia
import app.resources.LayoutIds
import app.resources.StringIds
import call.CallManager
import com.star.moki.databinding.FragmentCustomerServiceBinding
import io.common.ext.toJson
import io.message.chat.db.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

class CustomerServiceFragment : BaseChatFragment<FragmentCustomerServiceBinding>(LayoutIds.fragment_customer_service),
    ChatActionListener {

    /**
     * Built lazily on first access. If initKeyboard never ran, the release call in onDestroyView
     * is the first access and creates it there.
     */
    private val keyboardHelper by lazy { InputPanelManager().apply { withContext(requireContext()) } }

    private fun initKeyboard() {
        keyboardHelper
            .withContext(requireContext())
            .bindRootLayout(mBinding.root as ViewGroup)
            .withRecyclerView(mBinding.recyclerView)
            .withInputPanel(mBinding.chatInputPanel)
            .withExpressionPanel(mBinding.emotionPanel)
            .withKeyboardAnimation(true)
            .withKeyboardHeight(CallManager.getConfigValue())
            .withListener(object : InputPanelManager.PanelStateListener {
                // Saves the measured keyboard height in CallManager, so the next initKeyboard
                // opens the panel at that height via withKeyboardHeight.
                override fun onOpened(height: Int) {
                    CallManager.setConfigValue(height)
                }

                override fun onClosed() {
                }
            })

        // Routes the panel's send and image actions to onSend and onImage below.
        mBinding.chatInputPanel.setOnInputPanelEventListener(this)
        // Lets the emoji panel write into the same edit view that the input panel sends from.
        mBinding.emotionPanel.setEditView(mBinding.chatInputPanel.contentView)

        val intentBundle = activity?.intent
        // The keyboard opens only if the extra is exactly true. A missing activity or a missing
        // extra both count as false.
        if (intentBundle?.getBooleanExtra("openKeyboard", false) == true) {
            mBinding.chatInputPanel.requestFocusShowKeyboard()
        }
    }

    /**
     * A count of zero, or anything below it, shows the empty state.
     */
    override fun checkIfEmpty(newCount: Int) {
        if (newCount <= 0) {
            mBinding.stateView.showEmpty()
        } else {
            mBinding.stateView.showContent()
        }
    }

    private fun showImageDialog() {
        // Returns without opening the picker once the fragment is detached from its activity.
        val context = this.activity ?: return
        pickMedia(context) { media ->
            val message = ImageMessage.obtain(media.uri, true)
            // The full and thumbnail URIs travel as JSON in the message extra, alongside the URI
            // given to obtain.
            val extra = ExtraMessage().apply {
                fullUri = media.fullUri
                thumbUri = media.thumbUri
            }
            message.extra = extra.toJson()
            message.sendImageMessage(getTargetId(), media)
        }
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    /**
     * This is whatever onCreate stored, which is an empty string when no "targetId" argument was
     * passed.
     */
    override fun getTargetId(): String = mChatViewModel.getUserId()

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // Keyboard wiring runs only after the base init has finished.
        initKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both store "".
        mChatViewModel.setUserId(
            arguments?.getString("targetId") ?: "")
    }

    override fun onDestroyView() {
        // The panel helper is released before the base class tears down the view.
        keyboardHelper.release()
        super.onDestroyView()
    }

    override fun onImage() {
        showImageDialog()
    }

    override fun onSend(text: String) {
        // Only a zero-length string is dropped. For example, " " is not empty and is still sent.
        if (text.isEmpty()) return
        TextMessage(text).sendTextMessage(getTargetId())
    }

    override fun setList(list: List<Message>) {
        if (list.isEmpty()) {
            val originMessage = TextMessage.obtain(getString(StringIds.customer_service_welcome))
            // Uses the aliased sendTextMessage from the message package, not the notify version
            // that onSend uses, and only when the loaded history has no messages.
            originMessage.insertMessage(mChatViewModel.getUserId())
        }
    }
}
