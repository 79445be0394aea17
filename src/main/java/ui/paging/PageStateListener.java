/*
 * Callback set for page scrolling, selection, scroll-state changes, and page insertion or removal.
 */
package ui.paging;

public interface PageStateListener {
    void onPageScrolled(int position, float offset, int pageOffset);
    void onPageSelected(int position);
    void onPageScrollStateChanged(int state);
    void onPageInserted();
    void onPageRemoved();
}
