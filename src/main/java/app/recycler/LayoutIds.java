package app.recycler;

import com.star.moki.R;

/**
 * 布局资源 id 常量
 */

public abstract class LayoutIds {
    /**
     * Mutable static layout id; a reassignment changes it for all readers.
     */
    public static int itemLayoutId = R.layout.item_video;
}
