/*
 * Coordinates the chat input area: it slides the input bar, the emoji, voice and gift panels and
 * the message list together when the soft keyboard or a panel opens. Setup goes through the
 * chained with… calls, and withContext must come before withRootLayout because the keyboard
 * detector is built from the lateinit context. Keyboard changes arrive from KeyboardPopup and
 * panel requests arrive from the input panel's layout-animator callback; both end in
 * animatePanelSwitch. Panel heights and the last keyboard height live in the companion object, so
 * every instance reads and writes the same values.
 */
package app.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import inputpanel.InputStateChangedListener
import panel.PanelView

import kotlin.math.abs
import kotlin.math.min

class InputPanelManager() {

    /**
     * 输入区域状态改变监听
     * 此接口定义用户的应用需要处理的各种状态通知回调。
     */
    interface PanelStateListener {
        /**
         * 打开输入面板
         * @param keyboardHeight:面板的高度,等同于键盘高度
         */
        fun onOpened(keyboardHeight: Int)

        /**
         * 关闭输入面板。
         */
        fun onClosed()
    }

    /**
     * 缓存键盘高度
     */
    companion object{
        /**
         * Shared by every instance and also written by KeyboardPopup on each newly detected
         * keyboard height, so a value measured on one screen is seen by the next.
         */
        var keyboardHeight: Int = 0
        var defaultPanelHeight: Int = 0

        var expressionPanelHeight: Int = 0

        var voicePanelHeight: Int = 0

        var lockPanelHeight: Int = 0

    }
    /**
     * 必须要把activity设置给我们
     */
    private lateinit var context: Context
    /**
     * * 必须设置一个rootLayout，用于监听键盘的高度
     */
    private var rootLayout: ViewGroup? = null
    /**
     * 必须要设置一个recycleView，用于和对面面板一起动画
     */
    private var recyclerView: RecyclerView? = null

    /**
     *  本类是对输入区域各种状态切换过程中动画的一种封装
     * 所以必须要设置一个 inputPanel, 负责事件监听和抛出
     */
    private var inputPanel: InputPanel2? = null
    private var emojiPanel: PanelView? = null
    private var voicePanel: PanelView? = null
    private var giftPanel: PanelView? = null


    private var keyboardPopup: KeyboardPopup? = null
    /**
     * When false, animatePanelSwitch leaves the message list where it is and moves only the input
     * bar and the chosen panel.
     */
    private var animateWithKeyboard: Boolean = false
    private var keyboardOpen: Boolean = false

    val isKeyboardOpen: Boolean
        get() = keyboardOpen

    /**
     * Set at the start of each animatePanelSwitch call; it stays null until the first switch, and
     * the keyboard callback treats null as NONE.
     */
    var currentPanel: PanelType? = null
        private set

    private var listener: PanelStateListener? = null
    /**
     * 为了方便输入法弹起时候，自带一个动画
     * 在跟布局进行监听和事件分发
     * @return
     */
    fun withRootLayout(rootLayout: ViewGroup) : InputPanelManager = bindRootLayout(rootLayout)

    /**
     * Creates the keyboard detector on the root layout and turns its open and close events into
     * input panel, listener and height updates; it reads context, so withContext must have run
     * first or the lateinit access throws.
     */
    fun bindRootLayout(rootLayout: ViewGroup) : InputPanelManager{
        this.rootLayout=rootLayout
        keyboardPopup = KeyboardPopup(context, rootLayout).apply {
            stateListener = object : KeyboardPopup.KeyboardStateListener {
                override fun onClosed() {
                    inputPanel?.onSoftKeyboardClosed()
                    listener?.onClosed()
                    keyboardOpen = false

                }
                override fun onOpened(kHeight: Int) {
                    // keyboardHeight still holds the previous height here, because KeyboardPopup
                    // writes the new one only after this callback returns. The animation runs only
                    // when the height differs, e.g. 0 then 800 on the first open, and moves the
                    // bar from the list's current translationY to -800.
                    if(keyboardHeight != kHeight){
                        //高度变化了，相应调整底部面板和recyclerView.
                        var lastPanel = this@InputPanelManager.currentPanel ?: PanelType.NONE
                        animatePanelSwitch(PanelType.INPUT_MOTHOD,lastPanel,recyclerView?.translationY ?: 0f, -kHeight.toFloat())
                    }
                    keyboardHeight = kHeight
                    keyboardOpen = true
                    inputPanel?.onSoftKeyboardOpened()
                    listener?.onOpened(kHeight)
                    // Refreshes the cached panel heights from whichever panels are attached, each
                    // read after the keyboard has opened.
                    inputPanel?.let { defaultPanelHeight = it.getPanelHeight() }
                    emojiPanel?.let { expressionPanelHeight = it.getPanelHeight() }
                    giftPanel?.let { voicePanelHeight = it.getPanelHeight() }
                    voicePanel?.let { lockPanelHeight = it.getPanelHeight() }
                }
            }
        }
        return this
    }


    /**
     * 输入面板和其他面板状态切换
     * @param currentType 当前面板状态
     * @param lastPanelType 上次面板状态
     * @param fromTopY 开始移动的位置
     * @param toTopY 结束移动位置
     */
    fun animatePanelSwitch(currentType: PanelType, lastPanelType: PanelType, fromTopY :Float, toTopY :Float){
        currentPanel = currentType;
        var panelAnimator : ObjectAnimator? = null
        // Gap between the list's bottom and the input bar's top, minus the target lift; e.g. a gap
        // of 100 with toTopY -800 gives 100 - 800 = -700, so the list rises 700 px, while toTopY 0
        // gives +100.
        var recyclerDiffNum = abs((recyclerView?.bottom ?:0 )  - ((inputPanel as? View )?.top?:0 )) - abs(toTopY)
        // Clamped to at most zero, so the list is only shifted up or back to its resting place,
        // never below it; the +100 case above becomes 0.
        recyclerDiffNum = min(0f, recyclerDiffNum)
        // The input bar gets the same from and to values as the chosen panel, so the two move as
        // one block.
        var inputPanelAnimator : ObjectAnimator =  ObjectAnimator.ofFloat(inputPanel, "translationY", fromTopY, toTopY!!);
        when(currentType) {

            // The keyboard replaces the side panels, so all three are reset and no panel animator
            // is made.
            PanelType.INPUT_MOTHOD -> {
                emojiPanel?.reset()
                voicePanel?.reset()
                giftPanel?.reset()
            }
            // Each side-panel case resets the other two panels and animates the chosen one
            // alongside the input bar.
            PanelType.VOICE -> {
                emojiPanel?.reset()
                giftPanel?.reset()
                panelAnimator = ObjectAnimator.ofFloat(voicePanel, "translationY", fromTopY, toTopY!!).also {
                }
            }
            PanelType.EXPRESSION -> {
                giftPanel?.reset();
                voicePanel?.reset();
                panelAnimator = ObjectAnimator.ofFloat(emojiPanel, "translationY", fromTopY, toTopY!!).also {
                }
            }
            PanelType.GIFT -> {
                emojiPanel?.reset()
                voicePanel?.reset()
                panelAnimator = ObjectAnimator.ofFloat(giftPanel, "translationY",  fromTopY, toTopY!!).also {
                }
            }
            // LOCK and NONE also reset the input panel itself, and only the bar and the list
            // animate.
            PanelType.LOCK -> {
                resetPanels();
            }
            PanelType.NONE -> resetPanels();
        }

        // Always built but played only when animateWithKeyboard is true; it runs from the list's
        // current offset to recyclerDiffNum.
        val listViewAnim = ObjectAnimator.ofFloat(recyclerView, "translationY", recyclerView?.translationY?:0f, recyclerDiffNum)
        val set = AnimatorSet()
        set.setDuration(250)
        set.setInterpolator(DecelerateInterpolator())
        // All animators share the set's 250 ms decelerating timing and start together through
        // play().with().
        if (null == panelAnimator) {
            if(animateWithKeyboard){
                set.play(inputPanelAnimator!!).with(listViewAnim)
            }else{
                set.play(inputPanelAnimator!!)
            }
        } else {
            if(animateWithKeyboard){
                set.play(inputPanelAnimator!!).with(listViewAnim).with(panelAnimator)
            } else{
                set.play(inputPanelAnimator!!).with(panelAnimator)
            }
        }

        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // After the move the list jumps to position 0 and the side panels lay out again at
                // their new offsets.
                recyclerView?.scrollToPosition(0)
                (emojiPanel as ViewGroup?)?.requestLayout()
                (giftPanel as ViewGroup?)?.requestLayout()
                (voicePanel as ViewGroup?)?.requestLayout()
            }
        })
        set.start()

    }
    /**
     * 必须要把activity设置给我们
     */
    fun withContext(activity: Context):InputPanelManager {
        // Must run before withRootLayout; KeyboardPopup shows itself only when this is an Activity
        // that is not finishing.
        this.context = activity
        return this
    }

    /**
     * Resets every panel, drops the panel references and dismisses and drops the keyboard popup.
     */
    fun release() {
        resetPanels();
        inputPanel = null;
        emojiPanel = null;
        giftPanel = null;
        voicePanel = null;
        keyboardPopup?.dismiss();
        keyboardPopup = null;
    }

    /**
     * 关闭所有面板,包括键盘
     */
    fun resetPanels() {
        inputPanel?.reset()
        emojiPanel?.reset()
        giftPanel?.reset()
        voicePanel?.reset()
    }


    /**
     * Seeds the shared keyboard height, and the default panel height only while that is still 0,
     * so a height already measured by withInputPanel is kept.
     */
    fun withKeyboardHeight(kHeight: Int) : InputPanelManager{
        keyboardHeight = kHeight;
        if (defaultPanelHeight == 0) {
            defaultPanelHeight = kHeight;
        }
        return this
    }

    fun withListener(listener: PanelStateListener) : InputPanelManager{
        this.listener = listener
        return this
    }

    fun withKeyboardAnimation(keyboardAnim: Boolean) : InputPanelManager{
        this.animateWithKeyboard = keyboardAnim
        return this
    }

    fun withExpressionPanel(ep: PanelView) : InputPanelManager{
        emojiPanel = ep
        // Caches the emoji panel height at attach time; the keyboard callback refreshes it on each
        // open.
        expressionPanelHeight = (ep as PanelView).getPanelHeight()
        return this
    }

    fun withInputPanel( inputPanel: InputPanel2) : InputPanelManager{
        this.inputPanel = inputPanel
        defaultPanelHeight = inputPanel.getPanelHeight()
        // Keeps visibility in step with the input panel's state: only the emoji panel shows for
        // expressions, and all side panels hide for the keyboard or when panels close.
        inputPanel.setOnInputStateChangedListener(object : InputStateChangedListener {
            override fun onExpressionShown() {
                (giftPanel as View?)?.visibility = GONE
                (voicePanel as View?)?.visibility = GONE
                emojiPanel?.apply { (this as ViewGroup)
                    (this as View).visibility = VISIBLE
                }
            }

            override fun onKeyboardShown() {
                (emojiPanel as View?)?.visibility = GONE
                (giftPanel as View?)?.visibility = GONE
                (voicePanel as View?)?.visibility = GONE
            }
            override fun onPanelsHidden() {
                (emojiPanel as View?)?.visibility = GONE
                (giftPanel as View?)?.visibility = GONE
                (voicePanel as View?)?.visibility = GONE
            }
        })

        // Every panel switch the input panel requests is routed into animatePanelSwitch with its
        // from and to offsets.
        inputPanel.setOnLayoutAnimatorHandleListener{ panelType: PanelType, lastPanelType: PanelType, fromTop: Float, toTop: Float ->
            animatePanelSwitch(panelType, lastPanelType, fromTop, toTop)

        }
        return this
    }

    /**
     * 整个布局联动动画
     * @return
     */
    fun withRecyclerView(view: RecyclerView) : InputPanelManager{
        // Both touch listeners return false, so the touch is not consumed and the list still
        // scrolls; a press on the parent or a lift on the list closes every panel, the input panel
        // included.
        this.recyclerView = view
        // 在列表父布局上按下时收起所有面板
        (view.parent as ViewGroup?)?.setOnTouchListener{ v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                resetPanels();
            }
            false
        }
        // 在列表上抬起时收起所有面板
        view.setOnTouchListener{ v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                resetPanels()
            }
            false
        }
        return this
    }

}
