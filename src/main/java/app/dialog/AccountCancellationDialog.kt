/*
 * Shows a bottom sheet whose delete-account entry opens DeleteAccountDialog and then closes this
 * sheet.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.resources.LayoutIds
import ui.dialog.BindingBottomSheetFragment
import com.star.moki.databinding.DialogAccountCancellationBinding

class AccountCancellationDialog : BindingBottomSheetFragment(
    LayoutIds.dialogAccountCancellation
) {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (mBinding as DialogAccountCancellationBinding).tvDeleteAccount.setOnClickListener {
            onDeleteClicked(it)
        }
    }

    private fun onDeleteClicked(view: View) {
        // The next dialog is shown before this sheet is dismissed, so the sheet closes only after
        // the handoff.
        DeleteAccountDialog().showInActivity()
        dismiss()
    }
}
