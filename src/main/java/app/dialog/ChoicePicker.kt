/*
 * Shows one modal list dialog of Country entries and turns the user's choice into a suspend
 * result. showAndAwait fills the cached list through load1, then builds a CustomDialog inside
 * suspendCancellableCoroutine, and its binder passes the shared items to setupView. setupView
 * wires the list, the cancel button and the manage button so that the first tap dismisses the
 * dialog and resumes the coroutine exactly once. The dialog field is shared state: it blocks a
 * second picker while one is showing, and DismissCallback clears it on dismiss.
 */
package app.dialog

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import call.CallManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import app.model.Country
import util.toInt

object ChoicePicker {

    /**
     * Set when the dialog is built and cleared in onDismiss. isDialogShowing and
     * DismissOnErrorHandler both read it.
     */
    private var dialog: CustomDialog? = null
    private var items: List<Country> = emptyList()

    /**
     * Shows the picker dialog and suspends until an entry is picked or the dialog is cancelled.
     * Returns null right away if a picker is already showing.
     */
    suspend fun showAndAwait(): Country? {
        // A caller blocked here gets null, the same value a cancel tap returns.
        if (isDialogShowing()) {
            return null
        }
        load1()
        return suspendCancellableCoroutine { cont ->
            dialog = CustomDialog.build(
                ConfirmClickListener(
                    cont,
                    R.layout.choice_picker
                )
            )
                .setMaskColor(toInt(2147483648L))
                .setFullScreen(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setAutoUnsafePlacePadding(false)
                .setCancelable(false)
                .setDialogLifecycleCallback(DismissCallback())
            // If the awaiting coroutine is cancelled, the dialog is dismissed so it does not stay
            // on screen with no one waiting for it.
            cont.invokeOnCancellation(DismissOnErrorHandler)
            dialog?.show()
        }
    }

    private suspend fun load1() {
        // The list is refetched only while it is empty, so an empty fetch result is retried on the
        // next call.
        if (items.isNotEmpty()) return
        val all = mutableListOf<Country>()
        all += CallManager.fetchCallUsers().map {
            // Resets checked on each fetched entry so every cached entry starts unselected.
            it.checked = false
            it
        }
        // Entries with a null name sort as "", ahead of every named entry.
        all.sortBy { it.name ?: "" }
        items = all
    }

    private fun isDialogShowing(): Boolean = dialog?.isShow() ?: false

    private object DismissOnErrorHandler : (Throwable?) -> Unit {

        override fun invoke(cause: Throwable?) {
            dialog?.dismiss()
        }
    }

    private class ConfirmClickListener(
        private val continuation: CancellableContinuation<Country?>,
        layoutId: Int,
    ) : OnBindView<CustomDialog>(layoutId) {

        override fun onBind(dialog: CustomDialog, v: View) {
            setupView(continuation, dialog, v, items)
        }
    }

    private class DismissCallback : DialogLifecycleCallback<CustomDialog>() {

        override fun onDismiss(d: CustomDialog) {
            // Clearing the field lets the next showAndAwait pass the isDialogShowing check.
            dialog = null
        }
    }

    private fun setupView(
        c: Continuation<Country?>,
        b: CustomDialog,
        v: View,
        items: List<Country>,
    ) {
        // All three click handlers of this binding share this flag, so only the first tap resumes
        // c. Later taps still dismiss the dialog.
        var done = false
        val view = v
        val itemList = v.findViewById<RecyclerView>(R.id.item_list)
        itemList.setHasFixedSize(true) // optimization
        itemList.layoutManager = LinearLayoutManager(itemList.context)
        itemList.adapter = ItemListAdapter(itemList.context, items) {
            b.dismiss()
            if (!done) {
                done = true // prevent resume from being called more than once
                c.resume(value = it)
            }
        }
        val cancelBtn = view.findViewById<View>(R.id.cancel_button)
        cancelBtn.setOnClickListener {
            b.dismiss()
            if (!done) {
                done = true
                c.resume(value = null)
            }
        }
        val mangeBtn = view.findViewById<View>(R.id.manage_button)
        mangeBtn.setOnClickListener {
            b.dismiss()
            if (!done) {
                done = true
                // Resumes with Country.createDefault() rather than null, so callers can tell this
                // button apart from cancel.
                c.resume(value = Country.createDefault())
            }
        }
    }
}
