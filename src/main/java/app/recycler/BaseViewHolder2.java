/*
 * View holder that caches child views by id in a SparseArray, so findView runs findViewById once
 * per id and answers later lookups from the cache.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public final SparseArray views = new SparseArray<>();

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);
    }

    public <V extends View> V findView(int id) {
        V view = (V) views.get(id);
        // A null result is stored as well, so an id with no matching view is searched again on
        // every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }


}
