/*
 * Translates text and recorded audio through the API. lookupTranslation returns early for blank
 * input and checks UserRepository's translation cache before calling the server, then stores the
 * new pair. uploadAudio posts the voice file as a multipart form and shows a toast when no
 * translated text comes back.
 */
package app.chat.tasks

import app.model.Translate
import app.network.ApiClient
import app.resources.StringIds
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.StarApplication
import com.star.moki.database.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class TranslationActions {
    suspend fun lookupTranslation(
        sourceLanguage: String,
        targetLanguage: String,
        text: String?
    ) = withContext(Dispatchers.IO) {
        // Null or blank text yields a Translate holding only the given text, with no cache lookup
        // and no network call.
        if (text.isNullOrBlank()) {
            return@withContext Translate(sourceText = text)
        }

        val cached = UserRepository.fetchTranslate(text)
        // A cache hit skips the network entirely and builds the result from the stored fields.
        if (cached != null) {
            return@withContext Translate(cached.translate, cached.original)
        }

        val response = ApiClient.apiService.translateText(
            sourceLanguage,
            targetLanguage,
            text
        )
        // Null fields are saved as empty strings, but the raw response is returned, so callers can
        // still see nulls.
        val sourceText = response.sourceText ?: ""
        val translatedText = response.translatedText ?: ""
        UserRepository.saveTranslate(sourceText, translatedText)
        return@withContext response
    }

    suspend fun uploadAudio(
        targetLanguage: String,
        voiceFile: File
    ) = withContext(Dispatchers.IO) {
        // A missing file returns null without any request, so callers must handle a null result.
        if (!voiceFile.exists()) return@withContext null

        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val fileBody = voiceFile.asRequestBody(mediaType)

        // The source language comes from the running app's languageTag. The encoding field is
        // always sent as LINEAR16, whatever format the file is in.
        val requestBody = MultipartBody.Builder()
            .addFormDataPart("target", targetLanguage)
            .addFormDataPart("source", StarApplication.requireInstance().languageTag)
            .addFormDataPart("encoding", "LINEAR16")
            .addFormDataPart("file", voiceFile.name, fileBody)
            .build()

        val result = ApiClient.apiService.translateAudio(requestBody)
        // A blank translation is still returned; the toast is its only signal here.
        if (result.translatedText.isNullOrBlank()) {
            ToastUtils.showShort(StringIds.translateEmpty)
        }
        return@withContext result
    }

    companion object
}
