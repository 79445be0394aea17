/*
 * Holds call status flags as LiveData plus one cancellable job slot; onConnected posts true to
 * ready and ignores its userId.
 */
package app.call2

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import app.viewmodel.TranslateViewModel

class CallStatusViewModel : TranslateViewModel() {
    val ready = MutableLiveData<Boolean>()
    val result = MutableLiveData<Boolean>()
    var job: Job? = null
    var callId = ""

    fun onConnected(userId: String) {
        ready.postValue(true)
    }

    fun cancelPendingJob() {
        job?.cancel()
        job = null
    }
}
