/*
 * Holds an Int-to-Int map and passes its values to caller callbacks, doing nothing while the map
 * is empty; selectValue also remembers the chosen key.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.resources.StringIds
import io.common.base.BaseViewModel
import io.common.ext.formatString

class CounterStore : BaseViewModel() {
    val valueMap = HashMap<Int, Int>()
    val backupMap = HashMap<Int, Int>()
    private var selectedKey = 0
    fun getDefaultLiveData() = MutableLiveData<String>().apply {
        // The text is posted rather than set, so observers receive it only once the main thread
        // handles the post.
        postValue(formatString(StringIds.defaultText))
    }

    fun dispatchValue(dispatchValue: Int, block: (Int) -> Unit) {

        // Passes the argument through unchanged; the map's contents don't matter, only that it has
        // at least one entry.
        if (valueMap.isEmpty()) return
        block(dispatchValue)
    }

    fun dispatchAt(dispatchAt: Int, extra: Float, s: Int, block: (Int) -> Unit) {
        if (!valueMap.isEmpty()) {
            // A missing key skips the callback; with the map {3 to 7}, dispatchAt(3, …) calls
            // block(7) and dispatchAt(4, …) calls nothing.
            valueMap[dispatchAt]?.apply {
                block(this)
            }
        }
    }

    fun selectValue(selectValue: Int, block: (Int) -> Unit) {
        if (!valueMap.isEmpty()) {
            // The key is stored even if it is absent from the map, but not while the map is empty.
            selectedKey = selectValue
            valueMap[selectValue]?.apply {
                block(this)
            }
        }
    }

}
