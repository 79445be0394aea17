package app.conversation.follow

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.common.Navigator
import com.star.moki.chat.adapter.ConversationAdapter
import io.common.base.BaseLayoutFragment
import io.common.widget.state.StateView

/**
 * A paged list of conversations (the Message page's chat and follow tabs): each row opens its
 * chat, and the state view shows "empty" while the loaded list has no row.
 */
abstract class BaseConversationListFragment<VB : ViewDataBinding>(layoutId: Int) :
    BaseLayoutFragment<VB>(layoutId) {

    val adapter: ConversationAdapter by lazy {
        ConversationAdapter(requireContext()).apply {
            setOnItemClickListener { _, conversation -> Navigator.openChat(conversation.targetId) }
        }
    }

    /** The list, then the state view that stands in for it. */
    abstract fun getStatefulViews(): Array<View?>

    override fun init(savedInstanceState: Bundle?) {
        val views = getStatefulViews()
        (views[0] as RecyclerView).adapter = adapter
        val stateView = views[1] as StateView
        adapter.addLoadStateListener { states ->
            if (states.refresh is LoadState.NotLoading) {
                if (adapter.itemCount == 0) stateView.showEmpty() else stateView.showContent()
            }
        }
    }
}
