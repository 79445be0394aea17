/*
 * Feeds a ViewPager2 from a list of fragment classes, creating each page by reflection on first
 * request and keeping it per position in a map. Later createFragment calls for that position
 * return the same instance, and getCachedFragment returns null until that page has been created.
 */
package app.records

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentClassAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<Class<out Fragment>>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    
    private val fragmentCache = mutableMapOf<Int, Fragment>()
    
    fun getCachedFragment(position: Int): Fragment? = fragmentCache[position]
    
    override fun createFragment(position: Int): Fragment {
        val cached = fragmentCache[position]
        if (cached != null) {
            return cached
        }
        // Class.newInstance needs an accessible no-argument constructor on every listed fragment
        // class.
        val fragment = fragments[position].newInstance()
        fragmentCache[position] = fragment
        return fragment
    }
    
    override fun getItemCount(): Int = fragments.size
}
