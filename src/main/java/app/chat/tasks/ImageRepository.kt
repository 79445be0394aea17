/*
 * Uploads local images and returns the img/ path each was stored under. processImage builds a
 * name, fetches an upload token, then streams the file to the token's resource with optional
 * progress; fetchAllPaths runs processImage concurrently over a list, passing remote paths
 * through.
 */
package app.chat.tasks

import com.blankj.utilcode.util.FileUtils
import app.media.AvatarInfo
import app.model.UploadTokenV2
import app.network.ApiClient
import app.upload.ProgressRequestBody
import app.user.UserSession
import io.common.ext.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.util.UUID

object ImageRepository {

    /**
     * Envoie un fichier local sur le serveur.
     *
     * @param rawPath chemin local de l'image
     * @param width largeur de l'image
     * @param height hauteur de l'image
     * @param cb suivi de la progression de l'envoi
     *
     * @return le chemin de l'image si l'enregistrment est un succes.
     */
    suspend fun processImage(rawPath: String, width: Int = 0, height: Int = 0, cb: ((Int) -> Unit)? = null): String {
        val extension = FileUtils.getFileExtension(rawPath)
        // The generated name is a random UUID, prefixed with the user id when the session has one.
        var path = if (UserSession.getUserId().isEmpty()) {
            "${UUID.randomUUID()}.$extension"
        } else "${UserSession.getUserId()}_${UUID.randomUUID()}"

        // Dimensions are appended only when both are nonzero, e.g. 640 and 480 give name:640:480.
        if (width != 0 && height != 0) {
            path += ":${width}:${height}"
        }

        val filePath = "img/%s".format(path)
        // The upload target comes from this token's resource field.
        val file = loadPageData(filePath)
        val localPath = rawPath

        val uploadRequest = FileUtils.getFileByPath(localPath)

        val extensionType = "image/jpeg"

        // The non-null assertion throws when FileUtils yields no File for the path.
        val data = uploadRequest!!.asRequestBody(extensionType.toMediaTypeOrNull())
        uploadImageData(file.resource, data, cb)
        return filePath
    }

    private suspend fun loadPageData(s: String): UploadTokenV2 = CoroutineUtils.withIoContext {
        ApiClient.apiService.uploadFile(s)
    }

    private suspend fun uploadImageData(s: String, c: RequestBody, l: ((Int) -> Unit)?): Unit =
        CoroutineUtils.withIoContext {
            val request = ProgressRequestBody(c) {
                l?.invoke(it)
            }
            ApiClient.loggingService.upload(s, request, c.contentType().toString())
        }

    suspend fun  fetchAllPaths(paths: List<AvatarInfo>): List<String> = withContext(Dispatchers.IO) {
        paths.map {
            // Each item gets its own async job; awaiting in list order keeps results aligned with
            // the input, and a failed upload cancels the rest and is rethrown.
            async {
                val path = it.path
                // Already remote: nothing to upload
                if (path.startsWith("http")) {
                    return@async it.path
                }

                processImage(path, it.width, it.height)
            }
        }
            .map { it.await() }
    }

}
