/*
 * Builds the user's photo list for display and uploads profile edits. fetchPhotoList puts the
 * current avatar first, then maps each server resource onto a PhotoItem. uploadProfile trims the
 * editing list and turns the remaining items into resource beans ordered by position. It sends
 * name, birthday and avatar through updateUser, refreshes the session, then posts the other
 * resources. Each of these methods returns a new MutableLiveData, which gets a single post from a
 * coroutine in viewModelScope.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.tasks.CloudApi
import app.chat.tasks.UserRepository
import app.media.AvatarInfo
import app.model.BaseResponse
import app.records.PhotoItem
import app.user.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.star.moki.bean.UserAddResourceBean
import io.common.base.BaseViewModel
import io.common.ext.CoroutineUtils
import java.util.Date

class UserPhotoViewModel : BaseViewModel() {

    private val photoRepository = CloudApi()

    fun fetchPhotoList(): MutableLiveData<ArrayList<PhotoItem>> {
        val result = MutableLiveData<ArrayList<PhotoItem>>()
        CoroutineUtils.launchWithFlag(viewModelScope) {
            // The first argument is an empty string and the second is the signed-in user's id.
            val list = photoRepository.fetchUserResourceList("", UserSession.getUserId())
            val photoList = ArrayList<PhotoItem>()
            Log.e("fetchData list：", GsonUtils.toJson(list))
            val info = UserRepository.refreshCurrentUser()
            // The avatar entry always has count 1 and takes its url from the freshly refreshed
            // user, not from the resource list.
            val headBean = PhotoItem()
            headBean.photo = AvatarInfo()
            headBean.count = 1
            headBean.url = info.avatar
            photoList.add(headBean)
            Log.e("fetchData add head：", GsonUtils.toJson(photoList))
            // Field mapping: type goes to count, resource to url, isRecommend to vip, status to
            // label, and id to timestamp.
            for (item in list) {
                val photo = PhotoItem()
                photo.photo = AvatarInfo()
                photo.count = item.type
                photo.url = item.resource
                photo.vip = item.isRecommend
                photo.label = item.status
                photo.timestamp = item.id
                photoList.add(photo)
            }
            // The avatar entry is always present, so the first item is always the one marked
            // selected.
            if (photoList.size > 0) {
                photoList[0].selected = true
            }
            result.postValue(photoList)
        }
        return result
    }

    /**
     * Calls markRecommendVideo with the id and passes its response through unchanged.
     */
    fun checkAuditStatus(id: Long): MutableLiveData<BaseResponse> {
        val result = MutableLiveData<BaseResponse>()
        CoroutineUtils.launchWithFlag(viewModelScope) {
            val response = photoRepository.markRecommendVideo(id)
            result.postValue(response)
        }
        return result
    }

    fun uploadProfile(
        picBeans: MutableList<PhotoItem>,
        date: Date?,
        nickName: String
    ): MutableLiveData<BaseResponse> {
        val uploadResult = MutableLiveData<BaseResponse>()
        // At 11 or fewer items the last one is dropped, so 5 items become 4. At 12 or more, only
        // index 11 is dropped, and only when its photo is null.
        if (picBeans.size <= 11) {
            picBeans.removeAt(picBeans.size - 1)
        } else if (picBeans.size >= 12 && picBeans[11].photo == null) {
            picBeans.removeAt(11)
        }
        Log.e("uploadUserResource：", GsonUtils.toJson(picBeans))
        val updateList = ArrayList<UserAddResourceBean>()
        for (item in picBeans) {
            // Order is the item's index in the trimmed list. Type is "1" when the url contains
            // "img/" and "2" otherwise.
            val bean = UserAddResourceBean(
                item.url,
                picBeans.indexOf(item),
                if (item.url.contains("img/")) "1" else "2",
                item.timestamp
            )
            updateList.add(bean)
        }
        Log.e("uploadSource dataList：", GsonUtils.toJson(updateList))
        val maps: MutableMap<String, String> = LinkedHashMap()
        // A null date becomes the string "null", because toString is called on a null Long.
        maps["birthday"] = date?.time.toString()
        maps["name"] = nickName
        if (updateList.isNotEmpty()) {
            // The first bean, which is the avatar slot, sets the profile avatar.
            maps["avatar"] = updateList[0].resource
        }
        CoroutineUtils.launchWithFlag(viewModelScope) {
            photoRepository.updateUser(maps)
            UserSession.fetchUser()
            // Extra resources are posted as JSON only when there is more than the avatar entry.
            if (updateList.size > 1) {
                updateList.removeAt(0) //头像已经单独保存
                val json = GsonUtils.toJson(updateList)
                photoRepository.addResources(json)
            }
            // An empty BaseResponse is posted once the calls above return; it does not carry their
            // results.
            uploadResult.postValue(BaseResponse())
        }
        return uploadResult
    }

    /**
     * Suspends in the caller's scope rather than launching in viewModelScope.
     */
    suspend fun deleteResource(body: String) {
        photoRepository.deleteResourceByKey(body)
    }
}
