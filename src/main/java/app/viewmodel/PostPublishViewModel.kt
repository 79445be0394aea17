/*
 * Holds a report form and sends it: publish saves two bitmaps to the cache directory, uploads
 * them, then calls addReport on the IO context with the form fields. The screenshots go up only
 * when coverBitmap and bitmapProvider both yield a bitmap; otherwise uploadedUrls keeps its last
 * value, which is empty at first.
 */
package app.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.ImageRepository
import app.network.ApiClient
import com.star.moki.base.AppHolder
import io.common.base.BaseViewModel
import io.common.ext.getCacheDirPath
import io.common.ext.launchWithFlag
import io.common.ext.withIoContext
import io.common.utils.saveBitmapToCache

class PostPublishViewModel : BaseViewModel() {
    var typeCode: String = "0"
    var imageUrls: String = ""
    var contentField = ObservableField<String>()
        private set
    var classifyId: String = "1"
    var content: String = ""
    private var uploadedUrls: String = ""
    var coverBitmap: Bitmap? = null
    var bitmapProvider: (() -> Bitmap?)? = null

    fun publish(): MutableLiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launchWithFlag {
            val bitmap = bitmapProvider?.invoke()
            // Both bitmaps are needed before anything is uploaded
            if (coverBitmap != null && bitmap != null) {
                // coverBitmap is a mutable property, so it is not smart-cast after the null check
                // and needs !!.
                val path1 = coverBitmap!!.saveBitmapToCache(AppHolder.getApplication().getCacheDirPath())
                val path2 = bitmap.saveBitmapToCache(AppHolder.getApplication().getCacheDirPath())
                val urls = ImageRepository.fetchAllPaths(listOf(path1, path2))
                // Two upload results "a" and "b" become "a,b".
                uploadedUrls = urls.joinToString(",")
            }
            withIoContext {
                // report/add: userId (the reported user, held in content), classify, the text,
                // the screenshots and the type.
                ApiClient.apiService.addReport(content, classifyId, contentField.get() ?: "", uploadedUrls, typeCode)
            }
            // true is posted once addReport returns, whatever it returned.
            data.postValue(true)
        }
        return data
    }
}
