package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The LiveData an activity's result arrives in (see startActivityForResult).
 */
class ResultLiveData<T> : MutableLiveData<T>()
