/*
 * Function object that returns the fragment's ViewModelStore on each call, so the store is read
 * only when needed.
 */
package app.dialog

import androidx.lifecycle.ViewModelStore
import ui.dialog.BindingBottomSheetFragment

class ViewModelStoreProvider(private val fragment: BindingBottomSheetFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
