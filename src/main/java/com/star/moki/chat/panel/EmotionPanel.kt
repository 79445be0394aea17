/*
 * A FrameLayout input panel that shows the emoji from EmojiRepository in a RecyclerView, with a
 * square delete button, and writes into an EditText bound through setEditView. Both list item
 * clicks and delete clicks go through the same listener field. Nothing happens on click until
 * setEditView has installed that listener. An emoji click calls input, which puts the emoji text
 * at the selection. A delete click sends a backspace key event to the field. Each time visibility
 * changes, the panel sizes itself to full width and to getPanelHeight.
 */
package com.star.moki.chat.panel

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import call.CallManager
import com.star.moki.chat.adapter.EmotionAdapter
import util.ScreenHelper
import com.expression.emoji.Emoticon
import io.common.ext.ViewUtils
import io.common.ext.pxToSp
import panel.PanelView
import com.expression.emoji.EmojiRepository
import app.resources.FlagIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ResourceType")
class EmotionPanel @JvmOverloads constructor(context: Context,attrs :AttributeSet? = null) : FrameLayout(context,attrs,0),PanelView {

    /**
     * Copied to a list on first use, which is when mAdapter is built in init.
     */
    private val mEmojis by lazy {
        EmojiRepository.get().toList()
    }

    /**
     * The listener is read when a click happens, not when the adapter is built, so calling
     * setEditView after construction still works.
     */
    private val mAdapter :EmotionAdapter by lazy {
        EmotionAdapter(mEmojis).apply {
            setOnItemClickListener { item, _, _ ->
                listener?.onCheck(item)
            }
        }
    }

    /**
     * Only valid after the layout is inflated in init.
     */
    private val delView by lazy {
        findViewById<View>(ResourceIds.emotionDelete)
    }

    /**
     * Stays null until setEditView is called, and until then clicks on emoji and delete are
     * ignored.
     */
    private var listener: EmotionAction? = null

    init {
        setBackgroundColor(resources.getColor(FlagIds.emotionPanelBackground))
        LayoutInflater.from(context).inflate(LayoutIds.emotionPanel, this)

        // square delete button sized to a ninth of the screen width
        val delViewLp = delView.layoutParams as LayoutParams
        // For example, a 1080 px wide screen gives a 120 by 120 px button.
        delViewLp.height = ScreenHelper.screenWidth() / 9
        delViewLp.width = delViewLp.height
        delViewLp.setMarginEnd(5.pxToSp())
        delView.layoutParams = delViewLp

        val recyclerView = findViewById<RecyclerView>(ResourceIds.emotionList)
        recyclerView.adapter = mAdapter

        delView.setOnClickListener {
            listener?.onDelete()
        }

    }

    /**
     * Also used by onVisibilityChanged to size the panel.
     */
    override fun getPanelHeight() : Int{
        return CallManager.getConfigValue()
    }

    /**
     * A null emoji does nothing. A negative selectionStart means the field has no selection, so
     * the emoji is added at the end. Otherwise the range between the smaller and larger selection
     * ends is replaced, so a reversed selection with start 5 and end 2 replaces characters 2 to 5.
     * A collapsed cursor, where start equals end, inserts without removing anything.
     */
    fun input(editText: EditText, emoji: Emoticon?) {
        if (emoji == null) {
            return
        }
        val start = editText.selectionStart
        val end = editText.selectionEnd
        if (start < 0) {
            editText.append(emoji.text())
        } else {
            editText.text.replace(
                min(start, end),
                max(start, end),
                emoji.text(),
                0,
                emoji.text().length
            )
        }
    }

    /**
     * Runs for visibility changes of this view or any ancestor. It is skipped while the view has
     * no layout params yet.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val layoutParams = layoutParams
        if(null != layoutParams){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = getPanelHeight()
            this.layoutParams = layoutParams
        }
    }

    override fun reset() {
        ViewUtils.setGone(this)
    }

    /**
     * Replaces any earlier listener, so only the last EditText passed in receives input.
     */
    fun setEditView(content: EditText)  {
        listener = object : EmotionAction {
            override fun onCheck(emoji: Emoticon?) {
                input(content, emoji)
            }

            override fun onDelete() {
                // Sends only a key-down DEL event and lets the EditText handle it as a normal
                // backspace, instead of editing the text here.
                content?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            }
        }
    }

    interface EmotionAction {
        fun onCheck(emoji: Emoticon?)
        fun onDelete()
    }


}
