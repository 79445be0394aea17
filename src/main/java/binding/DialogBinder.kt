package binding

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Supplies a dialog's content: the dialog inflates layoutId and hands the view to bindView once,
 * before it shows.
 */
abstract class DialogBinder<D>(@LayoutRes val layoutId: Int) {
    abstract fun bindView(dialog: D, view: View)
}
