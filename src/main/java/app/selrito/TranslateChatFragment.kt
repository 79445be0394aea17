package app.selrito

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.EmotionInputDialog
import app.image2.resolveImageUrl
import app.model.CallChat
import app.resources.LayoutIds
import app.viewmodel.TranslateViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.star.moki.R
import com.star.moki.chat.content.TempMessage
import com.star.moki.databinding.AdapterCallChatItemBinding
import com.star.moki.model.CallInfo
import io.common.base.BaseBindingFragment
import io.common.base.BindingItemAdapter
import io.common.ext.loadImageWithDrawables

/**
 * Base of the call screens: a binding fragment that is the click listener of its child views,
 * with the call's chat. Text goes to the peer as a temp message in their private conversation
 * (sendContentMessage sends privately; the receiver's listener takes it as call chat), translated
 * into the target language first when translation is on. The send button opens the input for
 * typed text; the user's sent lines and the peer's call chat ("Call_Chat") show in the screen's
 * message list.
 */
abstract class TranslateChatFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>(),
    View.OnClickListener {

    val binding: VB
        get() = mBinding

    abstract val callInfo: CallInfo?

    /**
     * Scoped to this fragment's own store: the translation state belongs to one call screen.
     */
    val translateViewModel: TranslateViewModel by ViewModelLazy(
        TranslateViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * The views that take this fragment as their click listener.
     */
    abstract fun getChildViews(): Array<out View>

    /**
     * Translation targets the peer's language; it stays off when that is the user's own.
     */
    override fun init(savedInstanceState: Bundle?) {
        translateViewModel.setTargetLang(callInfo?.caller?.languageCode.orEmpty())
        mBinding.root.findViewById<RecyclerView>(R.id.messages)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = chatAdapter
        }
        LiveEventBus.get("Call_Chat", TempMessage::class.java).observe(this) { addLine(it.asCallChat()) }
        // The user's own line, once sent (null when the send failed).
        translateViewModel.translationResultData.observe(this) { it?.let(::addLine) }
    }

    /** A new line goes at the end of the list, which scrolls to show it. */
    private fun addLine(line: CallChat) {
        chatAdapter.addData(line)
        mBinding.root.findViewById<RecyclerView>(R.id.messages)?.scrollToPosition(chatAdapter.itemCount - 1)
    }

    /** The call's chat lines, in the layout's messages list. */
    private val chatAdapter = object : BindingItemAdapter<CallChat, AdapterCallChatItemBinding>(LayoutIds.adapter_call_chat_item) {
        override fun onBindingConvert(binding: AdapterCallChatItemBinding, item: CallChat, position: Int) {
            binding.headView.loadImageWithDrawables(resolveImageUrl(item.head))
            binding.content.text = item.message
            binding.translateText.text = item.translateText
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.send) {
            EmotionInputDialog.show(requireActivity(), translateViewModel.getEnabled(), false, translateViewModel::setEnabled, ::sendTextMessage)
        }
    }

    /**
     * A ready-made message (quick message, greeting): sent as it is, untranslated.
     */
    open fun sendMessage(text: String) {
        sendChatText(text, false, "")
    }

    /**
     * Typed text: translated first when translation is on; a failed translation sends the text
     * alone.
     */
    open fun sendTextMessage(text: String) {
        if (!translateViewModel.getEnabled()) {
            sendChatText(text, false, "")
            return
        }
        translateViewModel.translate(text) { translated ->
            val translateOk = translated.isNotBlank() && translated != text
            sendChatText(text, translateOk, if (translateOk) translated else "")
        }
    }

    fun sendGreeting(text: String) {
        sendMessage(text)
    }

    private fun sendChatText(text: String, translateOk: Boolean, translated: String) {
        if (text.isBlank()) return
        translateViewModel.sendTempMessage(callInfo?.userId.orEmpty(), text, translateOk, translated)
    }
}
