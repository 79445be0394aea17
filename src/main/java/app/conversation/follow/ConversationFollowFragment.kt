/*
 * Shows a paged list of conversations backed by ChatViewModel's message pager. On init, the
 * fragment collects the pager and fills in any missing avatar, name, country or city from
 * UserRepository for each conversation. It then passes each mapped page to the adapter and starts
 * status polling tied to the fragment's lifecycle.
 */
package app.conversation.follow

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import app.chat.message.MessageCache
import app.network.ApiException
import app.time.AreaCache
import app.viewmodel.ChatViewModel
import com.star.moki.R
import com.star.moki.database.UserRepository
import com.star.moki.databinding.FragmentConversationFollowBinding
import io.common.ext.launchSafe
import kotlinx.coroutines.flow.collectLatest

class ConversationFollowFragment :
    BaseConversationListFragment<FragmentConversationFollowBinding>(R.layout.fragment_conversation_follow) {
    
    /**
     * Scoped to this fragment's own viewModelStore, so the instance lives and dies with the
     * fragment rather than its activity.
     */
    private val viewModel: ChatViewModel by ViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    
    private fun observeConversations() {
        lifecycleScope.launchSafe {
            // collectLatest drops work on an older PagingData as soon as a newer one is emitted,
            // so only the latest snapshot reaches the adapter.
            viewModel.createMessagePager(true).collectLatest {
                // PagingData.map runs lazily per item as pages load, and its suspend lambda is
                // what allows the repository call inside.
                val mapData = it.map {
                    val conversation = it.conversation
                    // Fill in missing profile data from the user repository
                    if (conversation.userHead.isNullOrBlank() 
                        || conversation.userName.isNullOrBlank()
                        || conversation.country.isNullOrEmpty()
                        || conversation.city.isNullOrEmpty()
                        ) {
                        // If the fetch throws, the conversation keeps whatever fields it already
                        // had and is still shown.
                        try {
                            val userInfo = UserRepository.fetchUser(conversation.targetId)
                            conversation.userHead = userInfo.userHeader
                            conversation.userName = userInfo.nickName
                            conversation.country = userInfo.country
                            // city is derived from the fetched country value through AreaCache,
                            // not from a city field of the user.
                            conversation.city = AreaCache.getCountryName(userInfo.country)
                            conversation.languageCode = userInfo.languageCode

                        } catch (e: Throwable) {
                            e.printStackTrace()
                            e.printStackTrace()
                            // Drop the cached conversation on these server error codes
                            if (e is ApiException && (e.code == "20005" || e.code == "20014")) {
                                MessageCache.clearConversation(conversation.targetId)
                            }
                        }
                    }
                    conversation.unreadMessageCount =  MessageCache.getLastMessage(conversation.targetId)
                    // The conversation was changed in place, so the copy carries the same object
                    // with the patched fields.
                    it.copy(
                        conversation = conversation
                    )
                }
                
                adapter.submitData(lifecycle, mapData)
            }
        }
        
        // Runs right after the collector is launched, not after it finishes, since launchSafe
        // returns without waiting.
        viewModel.startStatusPolling(lifecycle, "follow")
    }
    
    
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        observeConversations()
    }
    
    /**
     * The list and its state view are handed to the base class as this screen's stateful views.
     */
    override fun getStatefulViews(): Array<View?> {
        return arrayOf(mBinding.recyclerView, mBinding.stateView)
    }
    
}
