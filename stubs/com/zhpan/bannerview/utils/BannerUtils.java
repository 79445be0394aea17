/*
 * Stand-in for BannerViewPager's BannerUtils (com.zhpan.bannerview, which no registry serves; the app names it
 * app.util.PositionUtils): maps a pager position to the index of its item.
 */
package com.zhpan.bannerview.utils;

public final class BannerUtils {
    private BannerUtils() {
    }

    /** position modulo pageSize (a looping pager's positions run past the items); 0 when there are no items. */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize <= 0) return 0;
        return ((position % pageSize) + pageSize) % pageSize;
    }
}
