/*
 * Generic banner adapter that stores its items in a list and maps every adapter position back to a
 * data index through BannerUtils.getRealPosition before using it. When looping is on and there are
 * at least two items, it reports 1000 positions so the banner can keep scrolling past the last
 * item. Subclasses supply a layout per view type and bind each item. onCreateViewHolder inflates
 * that layout and wraps it through createViewHolder, and onBindViewHolder hands off to bindItemAt.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends com.zhpan.bannerview.BaseBannerAdapter<T, BaseViewHolder2> {

    public List<T> data = new ArrayList<>();
    public boolean looping;

    public abstract @LayoutRes int getLayoutId(int type);

    public abstract void bindItem(BaseViewHolder2 holder, T item, int position, int dataCount);

    public @NonNull
    BaseViewHolder2 createViewHolder(@NonNull ViewGroup parent, @NonNull View itemView, int viewType) {
        return new BaseViewHolder2(itemView);
    }

    public int getItemType(int position) {
        return 0;
    }

    public int getDataCount() {
        return data.size();
    }

    public final void bindItemAt(BaseViewHolder2 holder, int position) {
        // The position is mapped through BannerUtils with the data count before indexing data,
        // and the mapped index is what bindItem receives.
        int adjustPosition = BannerUtils.getRealPosition(position, getDataCount());
        bindItem(holder, data.get(adjustPosition), adjustPosition, getDataCount());
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public final int getItemCount() {
        // With looping off, or with a single item, the count equals the data size, so one item is
        // never repeated; an empty list gives 0.
        return looping && getDataCount() > 1 ? 1000 : getDataCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type comes from the mapped data index, so a repeated position in looping mode
        // gets the same type as its item.
        return getItemType(BannerUtils.getRealPosition(position, getDataCount()));
    }

    @NonNull
    @Override
    public final BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params only; RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder2 baseViewHolder = createViewHolder(parent, itemView, viewType);
        itemView.setOnClickListener((View view) -> {
            baseViewHolder.getAdapterPosition();
        });
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder2 holder, int position) {
        bindItemAt(holder, position);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * A null argument is ignored and the current items stay. Otherwise the contents are replaced
     * in place, so the data field keeps referring to the same list.
     */
    public void setData(List<? extends T> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }
}
