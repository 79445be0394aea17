/*
 * Runs a friend action for friendKeyword in viewModelScope. On completion it shows a success
 * toast, resets pageIndex and passes true to onSuccess, while a failure reaches onError only if it
 * is an ApiException.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.tasks.FriendActions
import app.network.ApiException
import app.resources.StringIds
import com.blankj.utilcode.util.ToastUtils
import io.common.base.BaseViewModel
import io.common.ext.formatString
import io.common.ext.launchWithCallbacks

open class FriendViewModel : BaseViewModel() {
    var pageIndex = 0
    var friendKeyword = ""
    private var tag: String = ""

    fun deleteFriend(
        onSuccess: ((Boolean) -> Unit)? = null,
        onError: ((Throwable?) -> Unit)? = null
    ) {
        viewModelScope.launchWithCallbacks(block = {
            FriendActions.loadFriendInfo(friendKeyword).also {
                ToastUtils.showShort(formatString(StringIds.deleteSuccess))
                // Set back to 0 after each success so that paging which reads pageIndex begins
                // from the first page again.
                pageIndex = 0
                onSuccess?.invoke(true)
            }
        }, onError = {
            if (it is ApiException) onError?.invoke(it)
        })
    }
}
