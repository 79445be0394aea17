/*
 * Holds one shared list of fragments, with no synchronization, that callers add to and remove from
 * by equality.
 */
package io.common.base

import androidx.fragment.app.Fragment

object FragmentRegistry {
    private val fragments = mutableListOf<Fragment>()
    @JvmStatic
    fun addFragment(fragment: Fragment) : Boolean{
       return fragments.add(fragment)
    }

    @JvmStatic
    fun removeFragment(fragment: Fragment) {
        // A fragment added twice stays once, because remove drops only the first matching entry.
        if (fragments.contains(fragment))
            fragments.remove(fragment)
    }
}
