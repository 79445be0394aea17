/*
 * Function object that returns the bottom-sheet fragment's default ViewModel factory on each call,
 * reading it lazily instead of at construction.
 */
package app.dialog

import androidx.lifecycle.ViewModelProvider
import ui.dialog.BindingBottomSheetFragment

class ViewModelFactoryProvider(private val fragment: BindingBottomSheetFragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.defaultViewModelProviderFactory
    }
}
