package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.chat.tasks.CloudApi
import app.chat.tasks.ImageRepository
import app.media.AvatarInfo
import app.user.UserSession
import io.common.base.BaseViewModel

/**
 * The profile a new user fills in after signing up: name, gender ("0" female, "1" male), birthday,
 * age and a picked avatar. confirmEnabled turns true once a name, a gender and a birthday are set
 * (a birthday before 1970 is a negative time).
 * Observing submitResult uploads the avatar (when one was picked), sends the profile
 * (POST user/update), reloads the signed-in user and emits true; a failure emits nothing.
 */
class FillInfoViewModel : BaseViewModel() {

    private val cloudApi = CloudApi()

    private var name = ""
    private var genderCode = ""
    private var birthTime = 0L
    private var age = ""
    private var photo: AvatarInfo? = null
    private var submitted = false

    val confirmEnabled = MutableLiveData(false)

    /** The avatar to show: the uploaded avatar's url once there is one. */
    val avatarUrl = MutableLiveData<String>()

    /** The picked avatar's local path; empty while the user has picked none. */
    val pickedPhotoPath: String
        get() = photo?.path ?: ""

    /** Whether the profile was sent; leaving the screen without it signs the user out. */
    val isSubmitted: Boolean
        get() = submitted

    fun setName(value: String) {
        name = value
        updateConfirmEnabled()
    }

    fun setGender(value: String) {
        genderCode = value
        updateConfirmEnabled()
    }

    fun setBirthTime(value: Long) {
        birthTime = value
        updateConfirmEnabled()
    }

    fun setAge(value: String) {
        age = value
    }

    fun setPhoto(value: AvatarInfo) {
        photo = value
    }

    fun setSubmitted(value: Boolean) {
        submitted = value
    }

    private fun updateConfirmEnabled() {
        confirmEnabled.value = name.isNotBlank() && genderCode.isNotEmpty() && birthTime != 0L
    }

    val submitResult: LiveData<Boolean> = liveData {
        try {
            val params = linkedMapOf(
                "name" to name.trim(),
                "gender" to genderCode,
                "birthday" to birthTime.toString()
            )
            photo?.let {
                val url = ImageRepository.processImage(it.path, it.width, it.height)
                params["avatar"] = url
                avatarUrl.postValue(url)
            }
            cloudApi.updateUser(params)
            UserSession.fetchUser()
            emit(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
