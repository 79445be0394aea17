package extensions

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.common.base.BaseActivity
import io.common.utils.StatusBarUtils
import util.ClickDebounce

/**
 * Puts the status bar back to the activity's own style (a fragment may have changed it): see-through,
 * with the icon colour the BaseActivity asks for (dark by default).
 */
fun Activity.resetStatusBar() {
    StatusBarUtils.setTransparentStatus(this)
    if ((this as? BaseActivity)?.isDarkStatusBar() != false) {
        StatusBarUtils.setDarkStatusBar(this)
    } else {
        StatusBarUtils.setLightStatusBar(this)
    }
}

/**
 * Adds fragment into containerId with the given enter/exit animations, on the back stack under its
 * class name, so popFragment (or back) removes it again.
 */
fun FragmentManager.addFragment(fragment: Fragment, containerId: Int, enterAnim: Int = 0, exitAnim: Int = 0) {
    val tag = fragment.javaClass.name
    beginTransaction()
        .setCustomAnimations(enterAnim, exitAnim)
        .add(containerId, fragment, tag)
        .addToBackStack(tag)
        .commitAllowingStateLoss()
}

/**
 * Takes this fragment off the screen: pops the back stack of the manager that holds it when there is an
 * entry, otherwise removes the fragment; a fragment no longer added does nothing.
 */
fun Fragment.popFragment() {
    if (!isAdded) return
    val manager = parentFragmentManager
    if (manager.backStackEntryCount > 0) {
        manager.popBackStack()
    } else {
        manager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}

/**
 * Click listener that drops clicks on this view within windowMs of the last handled one.
 */
fun View.debounceClick(windowMs: Long = 1000L, block: (View) -> Unit) {
    ClickDebounce.setOnClickListener(this, windowMs) { block(it) }
}
