package app.helper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentHelper {

    /**
     * Adds the fragment into the container; fragments already there stay.
     */
    @JvmStatic
    fun addFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
    }

    /**
     * Puts the fragment into the container in place of whatever it held.
     */
    @JvmStatic
    fun showFragment(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        fm.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /**
     * Removes every fragment the manager holds.
     */
    @JvmStatic
    fun removeAllFragments(fm: FragmentManager) {
        if (fm.fragments.isEmpty()) return
        val transaction = fm.beginTransaction()
        fm.fragments.forEach { transaction.remove(it) }
        transaction.commitNowAllowingStateLoss()
    }
}
