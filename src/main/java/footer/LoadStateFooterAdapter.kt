/*
 * Builds a footer row in code and switches its two views by load state. onCreateViewHolder stacks
 * a 24 dp spinner and a retry text, both centred, inside a full-width FrameLayout with 12 dp
 * padding on every side. onBindViewHolder shows the spinner only for Loading and the text only for
 * Error, so NotLoading hides both.
 */
package footer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.StringIds
import io.common.ext.dpToPxInt

/**
 * The footer row under a paged list: a spinner while the next page loads, and a tap-to-retry line
 * when it failed (the tap retries the failed load of [adapter]). Nothing shows otherwise.
 */
class LoadStateFooterAdapter(
    private val adapter: PagingDataAdapter<*, *>
) : LoadStateAdapter<LoadStateFooterAdapter.FooterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val context = parent.context
        val padding = 12.dpToPxInt()
        val progress = ProgressBar(context).apply {
            layoutParams = FrameLayout.LayoutParams(24.dpToPxInt(), 24.dpToPxInt(), Gravity.CENTER)
        }
        val retry = TextView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
            setText(StringIds.loadMoreFailed)
            // The tap goes to the paged adapter from the constructor, so it retries that list's
            // failed load.
            setOnClickListener { adapter.retry() }
        }
        val root = FrameLayout(context).apply {
            // RecyclerView params, because this FrameLayout becomes the item view of the holder.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setPadding(padding, padding, padding, padding)
            addView(progress)
            addView(retry)
        }
        return FooterViewHolder(root, progress, retry)
    }

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        holder.progress.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.retry.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    class FooterViewHolder(
        itemView: View,
        val progress: ProgressBar,
        val retry: TextView
    ) : RecyclerView.ViewHolder(itemView)
}
