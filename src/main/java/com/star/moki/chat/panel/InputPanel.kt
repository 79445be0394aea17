/*
 * A chat input bar that switches among the soft keyboard, an emoji panel, a hold-to-record button
 * and a locked message area, and reports each switch to its listeners. Toggle clicks, touches on
 * the text field and keyboard callbacks from the host all end in handleAnimator. handleAnimator
 * updates the toggle icons and visibility, then hands the new and previous PanelType plus from/to
 * vertical offsets to the layout animator listener. lastPanelType decides which way every toggle
 * goes, and isLock blocks panel changes while the lock area is shown. Events fired before the
 * listeners are set are dropped.
 */
package com.star.moki.chat.panel

import android.Manifest
import android.content.Context
import android.graphics.Color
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
import androidx.fragment.app.FragmentActivity
import call.CallManager
import com.star.moki.chat.adapter.GuideMessageAdapter
import com.star.moki.databinding.PanelInputBinding
import app.chat.ChatActionListener
import app.chat.InputPanel2
import app.chat.InputPanelManager
import inputpanel.InputStateChangedListener
import app.chat.PanelType
import io.common.ext.ActivityUtils
import io.common.ext.ViewUtils
import io.common.ext.addGridDecoration
import io.common.ext.pxToSp
import app.permission.PermissionManager
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.WidgetIds
import app.user.UserSession
import util.ClickDebounce
import util.ResourceHelper
import io.common.utils.StatusBarUtils

class InputPanel @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0), InputPanel2 {

    /**
     * Set by every panel change in handleAnimator and cleared by reset, so reset does nothing
     * unless some panel change happened since the previous reset.
     */
    private var isActive = false
    /**
     * Changed only by the host through onSoftKeyboardOpened and onSoftKeyboardClosed; contentClick
     * and requestFocusShowKeyboard read it so they don't open the keyboard twice.
     */
    private var isKeyboardOpened = false
    /**
     * While true, handleAnimator, configVoiceTint and configExpression return at once, so icons
     * and panels stay as they were when the lock was set.
     */
    private var isLock: Boolean = false
    /**
     * The panel shown after the last completed handleAnimator call; it is the "from" side of the
     * next transition and picks the branch in changeRecord and emotionClick.
     */
    private var lastPanelType: PanelType = PanelType.NONE
    private var mLockMessageCount: Int = 0
    private var panelType: PanelType = PanelType.NONE
    /**
     * Inflates the layout straight into this view (attachToRoot is true); the first access, in
     * init, is what adds the child views.
     */
    private val mBinding: PanelInputBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.panelInput,
            this,
            true
        )
    }

    /**
     * The height comes entirely from CallManager.getConfigValue(); nothing here adjusts it.
     */
    override fun getPanelHeight(): Int = CallManager.getConfigValue()

    private var onInputPanelEventListener: ChatActionListener? = null
    private var onInputPanelStateChangedListener: InputStateChangedListener? = null

    /**
     * Called as (new panel, previous panel, fromY, toY).
     */
    private var onLayoutAnimatorHandleListener: ((PanelType, PanelType, Float, Float) -> Unit)? = null

    private val mGuideMessageAdapter: GuideMessageAdapter by lazy { GuideMessageAdapter() }

    private var targetId = ""

    /**
     * Gives the host direct access to the text field, for example to read or prefill the draft.
     */
    val contentView: EditText
        get() = mBinding.content

    init {
        // On ACTION_UP a non-focusable field forwards to performClick and returns false; otherwise
        // contentClick's result decides, and it consumes the touch only when the keyboard was
        // closed. Other actions are never consumed, so normal EditText handling goes on.
        mBinding.content.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                if (!mBinding.content.isFocusable) {
                    performClick()
                    return@setOnTouchListener false
                }
                return@setOnTouchListener contentClick()
            }
            return@setOnTouchListener false
        }
        // Every touch on the hold button goes to the event listener, which decides consumption;
        // with no listener the touch is not consumed.
        mBinding.holdToggle.setOnTouchListener { _, event ->
            onInputPanelEventListener?.onTouchRecordView(event) ?: false
        }
        mBinding.content.apply {
            maxLines = 5
            // The IME Send key sends the current text and clears the field; returning true
            // consumes the action, and any other action keeps the default IME behaviour.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    onInputPanelEventListener?.onSend(v.text.toString())
                    mBinding.content.setText("")
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }

        setListeners()
        initFixText()
    }

    /**
     * Toggles voice mode. If voice was the last panel, it restores the text row, hides the hold
     * button and collapses to NONE. Otherwise it drops focus, hides the keyboard, animates to
     * VOICE and swaps the text row for the hold button.
     */
    private fun changeRecord() {
        //恢复
        if (lastPanelType == PanelType.VOICE) {
            if (mBinding.layoutContent.visibility != View.VISIBLE) {
                ViewUtils.setVisible(mBinding.layoutContent)
                ViewUtils.setGone(mBinding.holdToggle)
            }
            onInputPanelStateChangedListener?.onPanelsHidden()
            handleAnimator(PanelType.NONE)
        } else {
            loseFocus(mBinding.content)
            StatusBarUtils.hideKeyboard(mBinding.content)
            handleAnimator(PanelType.VOICE)
            if (mBinding.holdToggle.visibility != View.VISIBLE) {
                ViewUtils.setGone(mBinding.layoutContent)
                ViewUtils.setVisible(mBinding.holdToggle)
            }

        }
    }

    private fun clickGift() {
    }

    private fun clickRecord() {
        changeRecord()
    }

    private fun clickTranslate(isTranslate: Boolean) {
        onInputPanelEventListener?.onTranslation(isTranslate)
    }

    private fun configExpression(isExpression: Boolean) {
        if (isLock) return
        mBinding.emoticonToggle.setImageResource(if (isExpression) WidgetIds.emoticonToggleOn else WidgetIds.emoticonToggleOff)
    }

    /**
     * Lock shows the lock message area and removes the input row; the two toggles become invisible
     * rather than gone, so they keep their space in the bar.
     */
    private fun configLockInput() {
        ViewUtils.setVisibleOrGone(mBinding.flLockMsg, isLock)
        ViewUtils.setVisibleOrGone(mBinding.llInput, !isLock)
        ViewUtils.setVisibleOrInvisible(mBinding.emoticonToggle, !isLock)
        ViewUtils.setVisibleOrInvisible(mBinding.imageToggle, !isLock)
    }

    /**
     * handleAnimator passes true for every panel except VOICE, so true sets the recordToggleOff
     * image and, if the hold button is showing, swaps it back for the text row.
     */
    private fun configVoiceTint(isVoice: Boolean) {
        if (isLock) return
        mBinding.recordToggle.setImageResource(if (isVoice) WidgetIds.recordToggleOff else WidgetIds.recordToggleOn)
        if (isVoice && mBinding.holdToggle.visibility == View.VISIBLE) {
            ViewUtils.setGone(mBinding.holdToggle)
            ViewUtils.setVisible(mBinding.layoutContent)
        }
    }

    /**
     * Focus and keyboard are shown after a 100 ms delay, but the animation and onKeyboardShown
     * fire at once. It returns true only when it acted, which the touch listener uses to consume
     * the touch.
     */
    private fun contentClick(): Boolean {
        if (!isKeyboardOpened) {
            //延迟100弹出键盘
            postDelayed({
                mBinding.content.requestFocus()
                StatusBarUtils.showKeyboard(mBinding.content)
            }, 100L)
            handleAnimator(PanelType.INPUT_MOTHOD)
            onInputPanelStateChangedListener?.onKeyboardShown()
            return true
        }
        return false
    }

    /**
     * If the emoji panel is current it switches to the keyboard; otherwise it hides the keyboard,
     * shows the emoji panel and notifies both listeners. The field requests focus in both
     * branches, so the caret stays in the text field.
     */
    private fun emotionClick() {
        if (lastPanelType == PanelType.EXPRESSION) {//键盘
            mBinding.content.requestFocus()
            StatusBarUtils.showKeyboard(mBinding.content)
            handleAnimator(PanelType.INPUT_MOTHOD)
        } else {//表情
            mBinding.content.requestFocus()
            StatusBarUtils.hideKeyboard(mBinding.content)
            handleAnimator(PanelType.EXPRESSION)
            onInputPanelStateChangedListener?.onExpressionShown()
            onInputPanelEventListener?.onEmojiShow()
        }
    }

    /**
     * Computes the offsets for the transition from lastPanelType to the requested panel. For
     * example, NONE to EXPRESSION leaves fromY at 0 and sets toY to minus expressionPanelHeight;
     * EXPRESSION back to NONE sets fromY to minus expressionPanelHeight and leaves toY at 0.
     */
    private fun handleAnimator(panelType: PanelType) {
        Log.d(TAG, "lastPanelType = $lastPanelType\tpanelType = $panelType")
        // Asking for the panel already shown is a no-op: no listener call and isActive is left
        // unchanged.
        if (lastPanelType == panelType) {
            return
        }
        if (isLock) {
            return
        }
        isActive = true
        this.panelType = panelType
        configVoiceTint(panelType != PanelType.VOICE)
        configExpression(panelType == PanelType.EXPRESSION)
        // Refreshes lock visibility on every transition, so the input row stays consistent with
        // isLock.
        configLockInput()
        val panelHeights = InputPanelManager

        // Zero means the resting position; each panel height is negated because the bar moves up
        // by that much.
        var fromY = 0f
        var toY = 0f
        when (panelType) {
            PanelType.NONE -> {
                when (lastPanelType) {
                    PanelType.INPUT_MOTHOD -> fromY = -panelHeights.defaultPanelHeight.toFloat()
                    PanelType.EXPRESSION -> fromY = -panelHeights.expressionPanelHeight.toFloat()
                    // Throughout this when, GIFT uses voicePanelHeight and VOICE uses
                    // lockPanelHeight.
                    PanelType.GIFT -> fromY = -panelHeights.voicePanelHeight.toFloat()
                    PanelType.VOICE -> fromY = -panelHeights.lockPanelHeight.toFloat()
                    else -> {}
                }
            }

            PanelType.INPUT_MOTHOD -> {
                when (lastPanelType) {
                    PanelType.NONE -> toY = -panelHeights.defaultPanelHeight.toFloat()
                    PanelType.EXPRESSION -> {
                        fromY = -panelHeights.expressionPanelHeight.toFloat()
                        toY = -panelHeights.defaultPanelHeight.toFloat()
                    }

                    PanelType.GIFT -> {
                        fromY = -panelHeights.voicePanelHeight.toFloat()
                        toY = -panelHeights.defaultPanelHeight.toFloat()
                    }

                    PanelType.VOICE -> {
                        fromY = -panelHeights.lockPanelHeight.toFloat()
                        toY = -panelHeights.defaultPanelHeight.toFloat()
                    }

                    else -> {}
                }
            }

            PanelType.EXPRESSION -> {
                when (lastPanelType) {
                    PanelType.NONE -> toY = -panelHeights.expressionPanelHeight.toFloat()
                    PanelType.INPUT_MOTHOD -> {
                        fromY = -panelHeights.defaultPanelHeight.toFloat()
                        toY = -panelHeights.expressionPanelHeight.toFloat()
                    }

                    PanelType.GIFT -> {
                        fromY = -panelHeights.voicePanelHeight.toFloat()
                        toY = -panelHeights.expressionPanelHeight.toFloat()
                    }

                    PanelType.VOICE -> {
                        fromY = -panelHeights.lockPanelHeight.toFloat()
                        toY = -panelHeights.expressionPanelHeight.toFloat()
                    }

                    else -> {}
                }
            }

            PanelType.VOICE -> {
                when (lastPanelType) {
                    PanelType.NONE -> toY = -panelHeights.lockPanelHeight.toFloat()
                    PanelType.INPUT_MOTHOD -> {
                        fromY = -panelHeights.defaultPanelHeight.toFloat()
                        toY = -panelHeights.lockPanelHeight.toFloat()
                    }

                    PanelType.GIFT -> {
                        fromY = -panelHeights.voicePanelHeight.toFloat()
                        toY = -panelHeights.lockPanelHeight.toFloat()
                    }

                    PanelType.EXPRESSION -> {
                        fromY = -panelHeights.expressionPanelHeight.toFloat()
                        toY = -panelHeights.lockPanelHeight.toFloat()
                    }

                    else -> {}
                }
            }

            PanelType.GIFT -> {
                when (lastPanelType) {
                    PanelType.NONE -> toY = -panelHeights.voicePanelHeight.toFloat()
                    PanelType.INPUT_MOTHOD -> {
                        fromY = -panelHeights.defaultPanelHeight.toFloat()
                        toY = -panelHeights.voicePanelHeight.toFloat()
                    }

                    PanelType.EXPRESSION -> {
                        fromY = -panelHeights.expressionPanelHeight.toFloat()
                        toY = -panelHeights.voicePanelHeight.toFloat()
                    }

                    PanelType.VOICE -> {
                        fromY = -panelHeights.lockPanelHeight.toFloat()
                        toY = -panelHeights.voicePanelHeight.toFloat()
                    }

                    else -> {}
                }
            }

            // LOCK always starts from minus defaultPanelHeight and ends at 0, whatever
            // lastPanelType was.
            PanelType.LOCK -> fromY = -panelHeights.defaultPanelHeight.toFloat()
        }
        // Called before lastPanelType is overwritten, so the listener receives the previous panel
        // as its second argument.
        onLayoutAnimatorHandleListener?.invoke(panelType, lastPanelType, fromY, toY)
        lastPanelType = panelType
    }

    /**
     * Sets up the guide phrase list with a left padding and grid spacing run through pxToSp, then
     * attaches the adapter.
     */
    private fun initFixText() {
        mBinding.fixRecyclerView.setPadding(
                17.pxToSp(),
                mBinding.fixRecyclerView.paddingTop,
                mBinding.fixRecyclerView.paddingRight,
                mBinding.fixRecyclerView.paddingBottom
        )
        mBinding.fixRecyclerView.addGridDecoration(spacing = 10.pxToSp())
        mBinding.fixRecyclerView.adapter = mGuideMessageAdapter
        // Clicks on empty items are ignored; otherwise the phrase goes to onSayHi, then the
        // adapter gets newItemData with the clicked position.
        mGuideMessageAdapter.setOnItemClickListener { item, position, _ ->
            if (item.isEmpty()) {
                return@setOnItemClickListener
            }
            onInputPanelEventListener?.onSayHi(item)
            mGuideMessageAdapter.newItemData(position)
        }
    }

    /**
     * Moves focus off the field by making its parent focusable and focusing it; a null view does
     * nothing.
     */
    private fun loseFocus(view: View?) {
        if (view != null) {
            val parent = view.parent as ViewGroup
            parent.isFocusable = true
            parent.isFocusableInTouchMode = true
            parent.requestFocus()
        }
    }

    /**
     * 点击事件
     */
    private fun setListeners() {
        // Each registration has its own try block, so an error while setting up one button does
        // not stop the others; errors are only printed.
        try {
            // The lock area uses a 1000 ms debounce, while the other buttons use 500 ms.
            ClickDebounce.setOnClickListener(mBinding.flLockMsg, 1000, {
                onInputPanelEventListener?.onUnlockMessageAction()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // Sends the field text as it stands, including an empty string, then clears the field.
            ClickDebounce.setOnClickListener(mBinding.sendToggle, 500, {
                onInputPanelEventListener?.onSend(mBinding.content.text.toString())
                mBinding.content.setText("")
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // Voice mode needs RECORD_AUDIO. If the context has no FragmentActivity the click is
            // ignored; otherwise the result is observed with the activity as lifecycle owner, and
            // only a true result toggles recording.
            ClickDebounce.setOnClickListener(mBinding.recordToggle, 500, {
                //检查录音权限
                val fragmentActivity = ActivityUtils.findActivity(context) as? FragmentActivity
                    ?: return@setOnClickListener
                PermissionManager.requestActivity(
                        fragmentActivity,
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        showErrTips = false
                ).observe(fragmentActivity) {
                    if (it == true) {
                        clickRecord()
                    }
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            // Gift, image and video follow one pattern: drop focus, hide the keyboard, collapse
            // the panel only when unlocked, then notify the listener even while locked.
            ClickDebounce.setOnClickListener(mBinding.giftToggle, 500, {
                loseFocus(mBinding.content)
                StatusBarUtils.hideKeyboard(mBinding.content)
                if (!isLock) {
                    onInputPanelStateChangedListener?.onPanelsHidden()
                    handleAnimator(PanelType.NONE)
                }
                onInputPanelEventListener?.onGift()
                clickGift()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding.emoticonToggle, 500, {
                emotionClick()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding.imageToggle, 500, {
                loseFocus(mBinding.content)
                StatusBarUtils.hideKeyboard(mBinding.content)
                if (!isLock) {
                    onInputPanelStateChangedListener?.onPanelsHidden()
                    handleAnimator(PanelType.NONE)
                }
                onInputPanelEventListener?.onImage()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ClickDebounce.setOnClickListener(mBinding.videoToggle, 500, {
                loseFocus(mBinding.content)
                StatusBarUtils.hideKeyboard(mBinding.content)
                if (!isLock) {
                    onInputPanelStateChangedListener?.onPanelsHidden()
                    handleAnimator(PanelType.NONE)
                }
                onInputPanelEventListener?.onCallVideo()
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Copies the list into the adapter before calling onGuideMessage, so the listener sees the new
     * phrases.
     */
    fun initGuideMessage(list: List<String>) {
        mGuideMessageAdapter.copyList(list.toMutableList())
        onInputPanelEventListener?.onGuideMessage()
    }

    /**
     * Collapses only when the keyboard panel was current. emotionClick hides the keyboard when it
     * opens the emoji panel, and this check keeps that panel open.
     */
    override fun onSoftKeyboardClosed() {
        isKeyboardOpened = false
        if (lastPanelType == PanelType.INPUT_MOTHOD) {
            loseFocus(mBinding.content)
            StatusBarUtils.hideKeyboard(mBinding.content)
            handleAnimator(PanelType.NONE)
        }
    }

    override fun onSoftKeyboardOpened() {
        isKeyboardOpened = true
    }

    /**
     * Unlike contentClick, the animation runs inside the delayed block and onKeyboardShown is not
     * sent.
     */
    fun requestFocusShowKeyboard() {
        if (isKeyboardOpened) return
        postDelayed({
            mBinding.content.requestFocus()
            StatusBarUtils.showKeyboard(mBinding.content)
            handleAnimator(PanelType.INPUT_MOTHOD)
        }, 100L)
    }

    /**
     * isActive is cleared at once, but the collapse to NONE runs 100 ms later, after the keyboard
     * hide request.
     */
    override fun reset() {
        if (!isActive) return
        Log.d(TAG, "reset()")
        loseFocus(mBinding.content)
        StatusBarUtils.hideKeyboard(mBinding.content)
        postDelayed({
            handleAnimator(PanelType.NONE)
        }, 100L)
        isActive = false
    }

    /**
     * Lock and unlock only change visibility; lastPanelType is kept, and panel changes are refused
     * until setUnLockInput.
     */
    fun setLockInput() {
        isLock = true
        configLockInput()
    }

    /**
     * A positive count shows the locked hint only while the wallet is not enabled; for example, 3
     * is formatted into lockedMessageHint as "3". Zero, a negative count or an enabled wallet
     * restores the plain input hint.
     */
    fun setLockMessageCount(lockMessageCount: Int) {
        mLockMessageCount = lockMessageCount
        if (mLockMessageCount > 0 && !UserSession.isWalletEnabled()) {
            mBinding.content.hint = ResourceHelper.getStringFormat(
                    StringIds.lockedMessageHint,
                    mLockMessageCount.toString()
            )
        } else {
            mBinding.content.hint = ResourceHelper.getString(StringIds.inputHint)
        }
    }

    /**
     * 输入面板事件监听
     *
     * @param listener 输入面板事件监听
     */
    fun setOnInputPanelEventListener(listener: ChatActionListener) {
        onInputPanelEventListener = listener
    }

    override fun setOnInputStateChangedListener(listener: InputStateChangedListener?) {
        onInputPanelStateChangedListener = listener
    }

    override fun setOnLayoutAnimatorHandleListener(listener: ((PanelType, PanelType, Float, Float) -> Unit)?) {
        onLayoutAnimatorHandleListener = listener
    }

    fun setTargetId(targetId: String) {
        this.targetId = targetId
    }

    fun setTranslateEnable(enable: Boolean) {
    }

    fun setUnLockInput() {
        isLock = false
        configLockInput()
    }

    /**
     * The flag goes straight to configVoiceTint, so true shows the not-recording state and is
     * ignored while locked.
     */
    fun setVoiceRecordStatus(voiceRecordStatus: Boolean) {
        configVoiceTint(voiceRecordStatus)
    }

    companion object {
        const val TAG = "InputPanel"
    }
}
