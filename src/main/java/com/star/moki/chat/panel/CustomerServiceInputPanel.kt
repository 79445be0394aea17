package com.star.moki.chat.panel

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.resources.LayoutIds
import call.CallManager
import com.star.moki.databinding.CustomerServicePanelInputBinding
import util.ClickDebounce
import io.common.utils.StatusBarUtils
import app.chat.ChatActionListener
import app.chat.InputPanel2
import app.chat.InputPanelManager
import app.chat.InputPanelStateChangedListener
import app.chat.PanelType

class CustomerServiceInputPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0), InputPanel2
{
    private var isActive = false


    private val mBinding:CustomerServicePanelInputBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.customer_service_panel_input,this,true)
    }

    private var isKeyboardOpened = false

    private var onInputPanelEventListener:ChatActionListener?=null


    private var onInputPanelStateChangedListener:InputPanelStateChangedListener?=null


    private var onLayoutAnimatorHandleListener:((PanelType, PanelType, Float, Float) -> Unit)?=null


    val contentView: EditText
        get() = mBinding.content

    private var panelType = PanelType.NONE

    private var lastPanelType = panelType

    private var targetId = ""


    companion object {

        const val TAG = "InputPanel"
    }

    private fun clickTranslate(translate: Boolean) {
        onInputPanelEventListener?.onTranslation(translate)

    }

    // The first mBinding access here inflates the layout into this view, so the listeners below
    // find their views.
    init {
        mBinding.content.setOnTouchListener { v, event ->
            when (event.action) {
                // Only ACTION_UP is handled; every other action returns false, so the EditText
                // keeps its default touch handling.
                MotionEvent.ACTION_UP -> {
                    // When the field can't take focus, the touch becomes a click on the panel and
                    // isn't consumed.
                    if (!mBinding.content.isFocusable) {
                        performClick()

                        return@setOnTouchListener false
                    } else {
                        return@setOnTouchListener contentClick()
                    }
                }
                else -> {}

            }
            false
        }
        mBinding.content.maxLines = 5
        // Only IME_ACTION_SEND is handled: the text goes to the listener, then the field is
        // cleared. Other actions return false to keep default behaviour.
        mBinding.content.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND //发送
                    -> {
                    onInputPanelEventListener?.onSend(v.text.toString())
                    mBinding.content.setText("")
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        setListeners()
    }

    // Consumes the tap only while the keyboard is closed. The layout animation starts now, while
    // focus and keyboard follow 100 ms later. With the keyboard open it returns false, so the
    // EditText handles the tap.
    private fun contentClick(): Boolean {
        if (!isKeyboardOpened) {
            postDelayed({
                mBinding.content.requestFocus()

                StatusBarUtils.showKeyboard(mBinding.content)
            }, 100)

            handleAnimator(PanelType.INPUT_MOTHOD)
            onInputPanelStateChangedListener?.onInputPanelActivated()
            return true
        }

        return false
    }

    // Reports one start/end offset pair for a panel change, then records panelType as the last
    // panel. Repeating the current panel does nothing. Any real change marks the panel active for
    // reset().
    private fun handleAnimator(panelType: PanelType) {
        Log.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType")
        if (lastPanelType == panelType) {
            return
        }
        isActive = true
        this.panelType = panelType
        val expressionHeight = InputPanelManager.expressionPanelHeight
        val defaultHeight = InputPanelManager.defaultPanelHeight
        val voiceHeight = InputPanelManager.voicePanelHeight
        val lockHeight = InputPanelManager.lockPanelHeight

        // first: start offset of the layout, second: end offset
        val panelAnimation = when (panelType) {

            // Offsets are negative panel heights. For example, NONE to INPUT_MOTHOD with
            // defaultHeight 300 gives 0 to -300, and going back to NONE gives -300 to 0.
            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.EXPRESSION -> -expressionHeight.toFloat() to -defaultHeight.toFloat()

                    PanelType.GIFT -> -voiceHeight.toFloat() to -defaultHeight.toFloat()
                    PanelType.NONE -> 0f to -defaultHeight.toFloat()
                    PanelType.VOICE -> -lockHeight.toFloat() to -defaultHeight.toFloat()
                    else ->{
                        // Pairs not listed, such as leaving LOCK, report no movement (0 to 0).
                        0f to 0f
                    }
                }
            }

            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> -defaultHeight.toFloat() to -expressionHeight.toFloat()

                    PanelType.GIFT -> -voiceHeight.toFloat() to -expressionHeight.toFloat()

                    PanelType.NONE -> 0f to -expressionHeight.toFloat()
                    PanelType.VOICE -> -lockHeight.toFloat() to -expressionHeight.toFloat()
                    else -> {
                        0f to 0f
                    }
                }
            }

            PanelType.GIFT -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> -defaultHeight.toFloat() to -voiceHeight.toFloat()
                PanelType.EXPRESSION -> -expressionHeight.toFloat() to -voiceHeight.toFloat()
                PanelType.NONE -> 0f to -voiceHeight.toFloat()
                PanelType.VOICE -> -lockHeight.toFloat() to -voiceHeight.toFloat()
                else ->0f to 0f
            }

            PanelType.NONE -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> -defaultHeight.toFloat() to 0f
                PanelType.EXPRESSION -> -expressionHeight.toFloat() to 0f
                PanelType.GIFT -> -voiceHeight.toFloat() to 0f
                PanelType.VOICE -> -lockHeight.toFloat() to 0f
                else ->0f to 0f
            }

            PanelType.VOICE -> when (lastPanelType) {
                PanelType.INPUT_MOTHOD -> -defaultHeight.toFloat() to -lockHeight.toFloat()
                PanelType.EXPRESSION -> -expressionHeight.toFloat() to -lockHeight.toFloat()
                PanelType.GIFT -> -voiceHeight.toFloat() to -lockHeight.toFloat()
                PanelType.NONE -> 0f to -lockHeight.toFloat()

                else ->0f to 0f
            }

            // LOCK ignores lastPanelType and always starts from 0.
            PanelType.LOCK -> 0f to -voiceHeight.toFloat()
        }

        // The listener runs before lastPanelType is updated, so its second argument is the
        // previous panel.
        onLayoutAnimatorHandleListener?.invoke(panelType,lastPanelType,panelAnimation.first,panelAnimation.second)


        lastPanelType = panelType
    }

    // Moves focus off the EditText by making its parent focusable and giving focus to it; null
    // does nothing.
    private fun loseFocus(view: View?) {
        if (view != null) {
            val parent = view.parent as ViewGroup
            // 失去焦点
            parent.isFocusable = true
            parent.isFocusableInTouchMode = true
            // 如果EditText的父控件设置了获取焦点，就相当于“焦点交给父亲”
            parent.requestFocus()
        }
    }

    private fun setListeners() {
        val send = mBinding.sendToggle
        try {
            // Taps within 500 ms of the last are dropped; the text is sent, then the field is
            // cleared.
            ClickDebounce.setOnClickListener(
                send, 500
            ) { v ->
                    onInputPanelEventListener?.onSend(mBinding.content.text.toString())

                    mBinding. content.setText("")
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }


        val image = mBinding. imageToggle

        try {
            ClickDebounce.setOnClickListener(
                image, 500
            ) { v ->
                    // 失去焦点
                    loseFocus(mBinding.content)
                    StatusBarUtils.hideKeyboard(mBinding.content)
                    onInputPanelStateChangedListener?.onInputPanelDeactivated()
                    handleAnimator(PanelType.NONE)

                // Focus, keyboard and panel are already reset when onImage is called.
                onInputPanelEventListener?.onImage()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }



    override fun onSoftKeyboardClosed() {
        isKeyboardOpened = false
        // Only the text-input panel collapses with the keyboard. Expression, gift or voice panels
        // stay open when the keyboard closes.
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            loseFocus(mBinding.content)
            StatusBarUtils.hideKeyboard(mBinding.content)
            handleAnimator(PanelType.NONE)
        }
    }

    override fun onSoftKeyboardOpened() {
        isKeyboardOpened = true
    }

     // Does nothing if the keyboard is already open. Otherwise focus, keyboard and the
     // INPUT_MOTHOD animation all run 100 ms later.
     fun requestFocusShowKeyboard() {
        if (isKeyboardOpened) {
            return
        }
        postDelayed({
            mBinding.content.requestFocus()
            StatusBarUtils.showKeyboard(mBinding.content)
            handleAnimator(PanelType.INPUT_MOTHOD)
        }, 100)
    }


    // Does nothing unless a panel change happened since the last reset. The collapse runs 100 ms
    // after the keyboard hide request.
    override fun reset() {
        if (!isActive) {
            return
        }
        Log.d(TAG, "reset()")
        // 失去焦点
        loseFocus(mBinding.content)
        StatusBarUtils.hideKeyboard(mBinding.content)
        postDelayed({
            handleAnimator(PanelType.NONE)
        }, 100)
        isActive = false
    }
    fun setOnInputPanelEventListener(inputPanelEventListener: ChatActionListener) {
        this.onInputPanelEventListener = inputPanelEventListener
    }

    override fun setOnInputStateChangedListener(onInputPanelStateChangedListener: InputPanelStateChangedListener?) {
        this.onInputPanelStateChangedListener = onInputPanelStateChangedListener
    }

    fun setTranslateEnable(enable: Boolean) {
    }

    override fun setOnLayoutAnimatorHandleListener(onLayoutAnimatorHandleListener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        this.onLayoutAnimatorHandleListener = onLayoutAnimatorHandleListener
    }

    override fun getPanelHeight(): Int {
        return CallManager.configValue
    }
}
