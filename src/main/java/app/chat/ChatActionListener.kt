package app.chat

import android.view.MotionEvent

/**
 * 聊天事件监听
 */
interface ChatActionListener {

    // 发送文字
    fun onSend(s: String)

    // 发送图片
    fun onImage()

    // 表情
    fun onEmojiShow(){}

    // 语音通话
    fun onCallVoice(){}

    // 拨打视频
    fun onCallVideo() {}

    // 礼物
    fun onGift(){}

    // 解锁信息动作
    fun onUnlockMessageAction() {}

    // 翻译开关
    fun onTranslation(b: Boolean) {}

    // 聊天指引
    fun onGuideMessage() {}

    // sayHi
    fun onSayHi(text: String){}

    // 触摸录音的View， 录音和取消录音
    fun onTouchRecordView(event: MotionEvent):Boolean {
        // By default every touch event is claimed. Override this to decide from the gesture
        // whether to start or cancel recording.
        return true
    }
}
