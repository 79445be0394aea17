/*
 * Shows a bottom-aligned input dialog with an emoji text field, a send icon, a translate checkbox
 * and an emoji panel, and reports sends and translate toggles through the caller's lambdas. The
 * panel and the soft keyboard take turns on screen. The panel's tag holding "show" records that
 * the panel is wanted. The keyboard listener hides the panel when the keyboard appears and brings
 * it back when the keyboard goes away, if that tag is set. The keyboard is raised in a post on the
 * content view, and positive keyboard heights are stored in dp through CallManager.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.ThemeIds
import app.time.KeyboardUtils
import call.CallManager
import com.expression.emoji.EmojiEditText
import com.star.moki.chat.panel.EmotionPanel
import io.common.ext.ViewUtils
import io.common.utils.BarUtils
import io.common.widget.roundview.RCheckBox
import java.lang.ref.WeakReference
import util.ClickDebounce
import util.DpUtils
import io.common.utils.StatusBarUtils

class EmotionInputDialog {

    /**
     * Holds the content view weakly so the dismiss listener does not keep it alive. On dismiss it
     * clears that view's tag and passes the view to StatusBarUtils.clearPanelTag.
     */
    class DismissTagClearListener(view: View) : DialogInterface.OnDismissListener {
        private val viewRef = WeakReference(view)

        override fun onDismiss(di: DialogInterface?) {
            viewRef.get()?.let { view ->
                view.tag = null
                StatusBarUtils.clearPanelTag(view)
            }
        }
    }

    companion object {

        fun show(
            activity: Activity,
            initialChecked: Boolean,
            flag: Boolean,
            translateBlock: (Boolean) -> Unit,
            sendBlock: (String) -> Unit
        ) {
            val contentView = LayoutInflater.from(activity).inflate(LayoutIds.dialogEmotionInput, null)
            val dialog = Dialog(activity, ThemeIds.inputDialog)

            val editText = contentView.findViewById<EmojiEditText>(ResourceIds.etInput)
            val sendIcon = contentView.findViewById<ImageView>(ResourceIds.ivSend)
            val translateCheck = contentView.findViewById<RCheckBox>(ResourceIds.cbTranslate)
            val emotionPanel = contentView.findViewById<EmotionPanel>(ResourceIds.emotionPanel)

            // Only the starting state is set here, and later changes reach the caller through
            // translateBlock.
            translateCheck.isChecked = initialChecked

            val sendBlockAction: (ImageView) -> Unit = {
                onSendClick(editText, emotionPanel, dialog, sendBlock, it)
            }

            // Any failure while registering with ClickDebounce is printed and swallowed, which
            // leaves the icon without a listener rather than aborting the dialog.
            try {
                ClickDebounce.setOnClickListener(sendIcon, 1000L, View.OnClickListener {
                    sendBlockAction(it as ImageView)
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            translateCheck.setOnCheckedChangeListener { button, isChecked ->
                onTranslateToggled(translateBlock, button, isChecked)
            }

            editText.setOnClickListener { onEditTextClick(emotionPanel, it) }

            val emojiIcon = contentView.findViewById<View>(ResourceIds.ivEmotion)

            val panelAction: (ImageView) -> Unit = {
                togglePanel(emotionPanel, activity, contentView, it)
            }

            try {
                ClickDebounce.setOnClickListener(emojiIcon, 1000L, View.OnClickListener {
                    panelAction(it as ImageView)
                })
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            val window = dialog.window!!
            StatusBarUtils.setWindowListener(window) { h ->
                onKeyboardHeightChanged(h)
            }

            emotionPanel.setEditView(editText)

            dialog.setContentView(contentView)

            dialog.window?.let {
                it.setGravity(Gravity.BOTTOM)
                it.setWindowAnimations(0)
                // Stretches the window to the full screen width so the bottom-gravity input bar
                // spans edge to edge.
                it.attributes = it.attributes?.apply {
                    width = BarUtils.getScreenWidth(activity)
                }
            }

            // A dialog cannot be shown for a finishing or destroyed activity, so in that case the
            // dialog is built but never shown.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
            }

            dialog.setOnDismissListener(DismissTagClearListener(contentView))

            // Show the keyboard once the content view has been laid out
            contentView.post {
                showKeyboardDelayed(editText)
            }

            KeyboardUtils.addKeyboardListener(activity) { isShow, h ->
                onKeyboardVisibilityChanged(emotionPanel, isShow, h)
            }
        }

        private fun onSendClick(
            editText: EmojiEditText,
            emotionPanel: EmotionPanel,
            dialog: Dialog,
            sendBlock: (String) -> Unit,
            view: ImageView
        ) {
            val text = editText.text
            // Blank input, such as only spaces, does nothing and keeps the dialog open. Otherwise
            // the panel tag is cleared so the panel is not shown again, the dialog is dismissed,
            // and the text is sent.
            if (!text.isNullOrBlank()) {
                emotionPanel.tag = null
                dialog.dismiss()
                sendBlock.invoke(editText.text.toString())
            }
        }

        private fun onTranslateToggled(
            translateBlock: (Boolean) -> Unit,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            translateBlock.invoke(isChecked)
        }

        /**
         * Tapping the field hides the panel but leaves its tag, so if the tag was "show" the panel
         * returns when the keyboard is later hidden.
         */
        private fun onEditTextClick(emotionPanel: EmotionPanel, view: View) {
            ViewUtils.setGone(emotionPanel)
        }

        private fun togglePanel(
            emotionPanel: EmotionPanel,
            activity: Activity,
            contentView: View,
            view: ImageView
        ) {
            // While the keyboard is up the panel is only tagged. It becomes visible in
            // onKeyboardVisibilityChanged once hideKeyboard below closes the keyboard.
            if (emotionPanel.visibility == View.VISIBLE) {
                ViewUtils.setGone(emotionPanel)
                emotionPanel.tag = null
            } else {
                emotionPanel.tag = "show"
                if (!KeyboardUtils.isKeyboardShown(activity)) {
                    ViewUtils.setVisible(emotionPanel)
                }
            }
            KeyboardUtils.hideKeyboard(contentView)
        }

        private fun onKeyboardHeightChanged(h: Int) {
            // Zero or negative heights, as reported while the keyboard is hidden, are skipped so
            // the last real height stays stored. A positive value such as 800 is passed through
            // DpUtils.toDpValue before saving.
            if (h > 0) {
                CallManager.setConfigValue(DpUtils.toDpValue(h))
            }
        }

        private fun showKeyboardDelayed(editText: EmojiEditText) {
            KeyboardUtils.showKeyboard(editText, 50)
        }

        private fun onKeyboardVisibilityChanged(
            emotionPanel: EmotionPanel,
            isShow: Boolean,
            h: Int
        ): Boolean {
            // When the keyboard is shown the panel is hidden. When the keyboard is hidden the
            // panel is shown only if its tag is "show".
            if (isShow) {
                ViewUtils.setGone(emotionPanel)
            } else if (emotionPanel.tag == "show") {
                ViewUtils.setVisible(emotionPanel)
            }
            return false
        }
    }
}
