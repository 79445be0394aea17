/*
 * Shows a full-screen confirmation for deleting the account. Cancel only dismisses. Delete
 * observes `ForumViewModel.loadTopicDetails()` and, on each emission, logs out through
 * `LogoutHelper` and dismisses.
 */
package app.dialog

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelLazy
import app.time.LogoutHelper
import app.model.BaseResponse
import app.resources.LayoutIds
import app.viewmodel.ForumViewModel
import com.star.moki.databinding.DialogDeleteAccountBinding
import ui.dialog.BindingDialog

class DeleteAccountDialog : BindingDialog<DialogDeleteAccountBinding>(LayoutIds.dialogDeleteAccount, true) {

    /**
     * Scoped to this dialog's own view model store and default factory.
     */
    private val viewModel by ViewModelLazy(
        ForumViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun onViewReady(view: View, savedInstance: android.os.Bundle?) {
        mBinding.tvCancel.setOnClickListener(::onCancelClick)
        mBinding.tvDelete.setOnClickListener(::onDeleteClick)
    }

    /**
     * The size is applied in `onStart`, when the dialog window exists, and the attributes are
     * reassigned so the window picks up `MATCH_PARENT` in both dimensions.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
                it.attributes = this
            }
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onDeleteClick(view: View) {
        viewModel.loadTopicDetails().observe(this) {
            deleteAccount(it)
        }
    }

    /**
     * The response is not inspected, so any emission, null included, leads to logout and then
     * dismissal.
     */
    private fun deleteAccount(response: BaseResponse?) {
        LogoutHelper.logout()
        dismiss()
    }
}
