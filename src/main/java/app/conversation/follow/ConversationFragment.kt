package app.conversation.follow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.resources.LayoutIds
import app.viewmodel.ChatViewModel
import com.star.moki.databinding.FragmentConversationBinding
import io.common.ext.launchSafe
import kotlinx.coroutines.flow.collectLatest

/**
 * The chat tab of the Message page: the conversations of the chat database (ChatViewModel's main
 * pager), with the peers' online status polled while it shows.
 */
class ConversationFragment :
    BaseConversationListFragment<FragmentConversationBinding>(LayoutIds.fragment_conversation) {

    private val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        lifecycleScope.launchSafe {
            viewModel.createMessagePager().collectLatest { adapter.submitData(lifecycle, it) }
        }
        viewModel.startStatusPolling(lifecycle, "chat")
    }

    override fun getStatefulViews(): Array<View?> {
        return arrayOf(mBinding.recyclerView, mBinding.stateView)
    }
}
