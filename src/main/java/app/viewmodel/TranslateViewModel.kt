/*
 * Drives message translation and recorded-speech translation for a chat screen. Text goes through
 * doTranslate, which always translates from the device language into targetLang;
 * translateForMessage writes the result into the message's JSON extra and re-sends it. For speech,
 * setRecording stamps the start time, and stopRecord later stops the engine recording, rejects
 * clips under one second, uploads the audio file and sends the result as a temp message to
 * targetId. Outcomes are published through translationResult (null means failure or nothing to
 * show) together with loadingData, which every exit path of the upload flow clears.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.message.sendMessage
import app.chat.notify.sendContentMessage
import app.chat.tasks.TranslationActions
import extra.ExtraMessage
import app.lifecycle.CoroutineLauncher
import app.model.CallChat
import app.model.Translate
import app.resources.StringIds
import app.user.UserSession
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import com.star.moki.chat.content.TempMessage
import io.agora.capture.preview.AgoraManager
import io.common.base.BaseViewModel
import io.common.ext.fromJson
import io.common.ext.getCacheDirPath
import io.common.ext.launchWithCallbacks
import io.common.ext.logError
import io.common.ext.toJson
import io.message.chat.db.model.Message
import io.rong.imlib.RongIMClient
import io.rong.message.TextMessage
import java.io.File
import kotlinx.coroutines.Job

open class TranslateViewModel : BaseViewModel() {
    val enabledLiveData = MutableLiveData<Boolean>()
    private val translationResult = MutableLiveData<CallChat?>()
    val translationResultData: LiveData<CallChat?>
        get() = translationResult
    val repository = TranslationActions()
    private var isRecording = false
    private var recordingJob: Job? = null
    /**
     * Set only when setRecording moves from false to true, so repeated true calls keep the first
     * start time.
     */
    private var recordingStartedAt = 0L

    private var isEnabled = false
    var targetLang: String? = null
        private set
    val cacheDirectory: String by lazy {
        AppHolder.getApplication().getCacheDirPath()
    }
    val recordFilePath: String by lazy {
        "$cacheDirectory${File.separator}translate_record.wav"
    }
    /**
     * Computed once at construction, so a language change made later is not picked up by this
     * instance.
     */
    val sourceLanguage: String =
        normalizeLanguage(AppHolder.getApplication().languageTag)

    fun setRecording(isRecording: Boolean) {
        if (isRecording && !this.isRecording) {
            recordingStartedAt = System.currentTimeMillis()
        }
        this.isRecording = isRecording
    }

    fun getIsRecording() = isRecording

    fun setEnabled(enabled: Boolean) {
        this.isEnabled = enabled
        // postValue lets callers on any thread use this; isEnabled changes at once while observers
        // see the new value later.
        enabledLiveData.postValue(enabled)
    }

    fun getEnabled() = isEnabled

    /**
     * With sourceLanguage "en", a target of "EN" gives false and "fr" gives true; a null or blank
     * target also gives false.
     */
    fun isTranslateEnabled(targetLang: String?) = !targetLang.isNullOrBlank() &&
            !targetLang.equals(sourceLanguage, ignoreCase = true)

    fun setTargetLang(language: String) {
        targetLang = normalizeLanguage(language)
        logError("setTargetLanguage =$targetLang  =$sourceLanguage")
        setEnabled(isTranslateEnabled(targetLang))
    }

    fun translate(sourceText: String, block: (String) -> Unit) {
        with(CoroutineLauncher) {
            viewModelScope.launch({
                doTranslate(sourceText)
            }, {
                block.invoke(it.translatedText.orEmpty())
            }, {
                // The third callback hands back the original text unchanged instead of a
                // translation.
                block.invoke(sourceText)
            })
        }
    }

    fun translateForMessage(message: Message) {
        // The message content must be a TextMessage; any other type throws here.
        val textMessage = message.content as TextMessage
        with(CoroutineLauncher) {
            viewModelScope.launch({
                doTranslate(textMessage.content)
            }, {
                val extra = assembleExtra(it.translatedText, textMessage)
                // A missing or empty translation leaves the message unchanged and unsent.
                if (!extra.isNullOrEmpty()) {
                    textMessage.extra = extra
                    message.content = textMessage
                    message.sendMessage(true, true, false)
                }
            })
        }
    }

    private suspend fun doTranslate(sourceText: String): Translate {
        return repository.lookupTranslation(sourceLanguage, targetLang.orEmpty(), sourceText)
    }

    private suspend fun doStopRecord(targetId: String, isTranslate: Boolean) {
        recordingJob?.cancel()
        // Remote audio is unmuted and engine recording stopped before any early return, so even a
        // rejected clip ends the recording.
        AgoraManager.getInstance().getRtcEngine()?.muteAllRemoteAudioStreams(false)
        AgoraManager.getInstance().getRtcEngine()?.stopAudioRecording()
        // Example: started at 10000 ms and stopped at 10800 ms gives 800, under 1000, so the clip
        // is rejected with a toast and a null result.
        if (System.currentTimeMillis() - recordingStartedAt < 1000) {
            translationResult.postValue(null)
            ToastUtils.showShort(StringIds.recordTooShort)
            return
        }
        // Copied to a local so the null and blank check holds for the upload call below, since
        // targetLang is a mutable property.
        val currentTargetLang = targetLang
        if (currentTargetLang.isNullOrBlank()) {
            loadingData.postValue(false)
            translationResult.postValue(null)
            return
        }
        // When no translation is wanted the method ends here without posting a result or touching
        // loadingData.
        if (!isTranslate) {
            return
        }
        loadingData.postValue(true)
        val audioFile = File(recordFilePath)
        val translated = repository.uploadAudio(currentTargetLang, audioFile)

        val resultMessage = translated?.translatedText
        val mySource = translated?.sourceText
        // The upload counts only if both the recognised source text and its translation are
        // non-blank.
        if (translated == null || resultMessage.isNullOrBlank() || mySource.isNullOrBlank()) {
            translationResult.postValue(null)
            loadingData.postValue(false)
            return
        }
        sendTempMessage(targetId, mySource, true, resultMessage)
    }

    /**
     * Returns null for an empty translation; otherwise parses the existing extra, or starts a
     * fresh ExtraMessage when there is none, and serialises it back with translation set.
     */
    fun assembleExtra(newExtra: String?, message: TextMessage): String? {
        if (newExtra.isNullOrEmpty()) {
            return null
        }
        val myExtra = if (message.extra.isNullOrEmpty()) {
            ExtraMessage()
        } else {
            message.extra.fromJson(ExtraMessage::class.java) as ExtraMessage?
        }
        myExtra?.let { it.translation = newExtra }
        return myExtra.toJson()
    }

    fun sendTempMessage(
        targetId: String,
        sourceTranslate: String,
        translateOk: Boolean,
        translate: String
    ) {
        // The same "1" or "0" flag goes to both the locally shown CallChat and the temp message
        // sent.
        val translateEnv = if (translateOk) "1" else "0"
        val showResult = CallChat(translateEnv, sourceTranslate, UserSession.getUserId(), translateText = translate)
        // With a blank target nothing is sent; the failure is reported the same way as a send
        // error.
        if (targetId.isBlank()) {
            translationResult.postValue(null)
            loadingData.postValue(false)
            return
        }
        TempMessage(translateEnv, sourceTranslate, UserSession.getUserId(), UserSession.getCurrentUser()?.avatar, translate).sendContentMessage(
            targetId = targetId,
            onError = { _: io.rong.imlib.model.Message?, _: RongIMClient.ErrorCode? ->
                translationResult.postValue(null)
                loadingData.postValue(false)
            }) {
            loadingData.postValue(false)
            // Runs only after a successful send; the avatar is read again here rather than taken
            // from when the message was built.
            showResult.head = UserSession.getCurrentUser()?.avatar
            if (translateOk) {
                showResult.translateText = translate
            }
            translationResult.postValue(showResult)
        }
    }

    override fun onCleared() {
        recordingJob?.cancel()
    }

    // Strips the region part, e.g. "zh_CN" -> "zh"
    fun normalizeLanguage(language: String): String {
        return if (language.contains("_")) {
            language.substring(0, language.indexOf("_"))
        } else {
            language
        }
    }

    fun stopRecord(targetId: String, isTranslate: Boolean = true) {
        // Any exception thrown by doStopRecord is turned into a null result and a cleared loading
        // state.
        viewModelScope.launchWithCallbacks(
            block = {
                doStopRecord(targetId, isTranslate)
            },
            onError = {
                translationResult.postValue(null)
                loadingData.postValue(false)
            },
        )
    }
}
