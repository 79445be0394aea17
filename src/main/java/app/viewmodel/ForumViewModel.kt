/*
 * Turns forum requests into LiveData: each method makes a new MutableLiveData, fills it from a
 * ChatTaskRunner call inside a launchWithFlag coroutine, and returns it before the result arrives.
 * Both publishing methods trim the caller's photo list in place and send the photo addresses as
 * one comma-joined string. publishMoment first uploads the photos through ImageRepository.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.ChatTaskRunner
import app.chat.tasks.ImageRepository
import app.model.AppConfig
import app.model.BaseResponse
import app.records.PhotoItem
import io.common.base.BaseViewModel
import io.common.ext.launchWithFlag

class ForumViewModel : BaseViewModel() {
    private val forumRepository = ChatTaskRunner()

    fun loadTopics(): MutableLiveData<AppConfig> {
        val data = MutableLiveData<AppConfig>()
        viewModelScope.launchWithFlag {
            val result = forumRepository.syncContacts()
            // postValue lets the result be handed over from whichever thread the coroutine
            // finishes on.
            data.postValue(result)
        }
        return data
    }
    fun loadTopicDetails(): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        viewModelScope.launchWithFlag {
            val result = forumRepository.syncGroups()
            data.postValue(result)
        }

        return data
    }

    fun publishPost(content: String,
                    picBeans: ArrayList<PhotoItem>,
                    contact: String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        // Remove the last entry, or the sixth one when it has no photo
        if (picBeans.size <= 5) {
            // With three entries the third is dropped; with six entries whose sixth has no photo,
            // that sixth is dropped. The list belongs to the caller and stays changed after this
            // call.
            picBeans.removeAt(picBeans.size - 1)
        } else {
            if (picBeans.size >= 6 && picBeans[5].photo == null) {
                picBeans.removeAt(5)
            }
        }
        var imgUrl = ""
        if (picBeans.size > 0) {
            var buffer = ""
            for (photoItem in picBeans) {
                buffer = StringBuilder().append(buffer).append(photoItem.url + ",").toString()
            }
            // For urls "a" and "b", buffer is "a,b," and imgUrl is "a,b".
            imgUrl = buffer.substring(0, buffer.lastIndexOf(","))
        }

        viewModelScope.launchWithFlag {
            // When no entry is left, imgUrl is sent as an empty string.
            val result = forumRepository.translateText(content, imgUrl, contact)
            data.postValue(result)
        }
        return data
    }

    fun publishMoment(userId: String,
                      classify: String,
                      content: String,
                      picBeans: ArrayList<PhotoItem>,
                      type: String): MutableLiveData<BaseResponse> {
        val data = MutableLiveData<BaseResponse>()
        // Remove the last entry, or the sixth one when it has no photo
        val size = picBeans.size
        // An empty list skips removal here, so the upload below is skipped and imgUrl stays empty.
        if (1 <= size && size < 6) {
            picBeans.removeAt(picBeans.size - 1)
        } else {
            if (picBeans.size >= 6 && picBeans[5].photo == null) {
                picBeans.removeAt(5)
            }
        }
        var imgUrl = ""
        viewModelScope.launchWithFlag {
            if (picBeans.isNotEmpty()) {
                // Every remaining entry must hold a photo, or the !! throws inside the coroutine.
                val paths = ImageRepository.fetchAllPaths(picBeans.map { it.photo!! })
                var buffer = ""
                for (photoItem in paths) {
                    buffer = StringBuilder().append(buffer).append(photoItem + ",").toString()
                }
                // As in publishPost, the paths without the trailing comma.
                imgUrl = buffer.substring(0, buffer.lastIndexOf(","))
            }
            // imgUrl is read only after the upload has finished, since both run in the same
            // coroutine.
            val result = forumRepository.sendCustomMessage(userId, classify, content, imgUrl, type)
            data.postValue(result)
        }

        return data
    }
}
