/*
 * Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview, which no registry serves): the
 * RecyclerView adapter a BannerViewPager pages through. BannerViewPager hands it the items with setData and
 * then tells it the data changed. (The app's app.recycler.BaseRecyclerAdapter is this class's body.)
 */
package com.zhpan.bannerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> mList = new ArrayList<>();

    /** Takes a copy of the items; a null list is ignored. Makes no notify call. */
    public void setData(List<? extends T> list) {
        if (list == null) return;
        mList.clear();
        mList.addAll(list);
    }
}
