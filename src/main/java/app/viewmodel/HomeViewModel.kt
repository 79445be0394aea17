package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.chat.message.MessageCache
import app.conversation.follow.MessageFragment
import app.conversation.follow.RecommendFragment
import app.model.Classify
import app.resources.StringIds
import call.CallManager
import follow.FollowFragment
import io.common.base.BaseViewModel
import io.common.ext.formatString
import match.MatchFragment

/**
 * The home screen's tabs: their order (the bottom bar's buttons and the pager's pages follow it),
 * the selected tab, and the recommend page's categories.
 */
class HomeViewModel : BaseViewModel() {

    enum class Tab {
        Recommend, Match, Message, Mine;

        fun index(): Int = ordinal

        companion object {
            fun fromIndex(index: Int): Tab = entries[index]
        }
    }

    val tabs: List<Class<out Fragment>> = listOf(
        RecommendFragment::class.java,
        MatchFragment::class.java,
        MessageFragment::class.java,
        FollowFragment::class.java
    )

    var currentTab: Tab = Tab.Recommend
        private set

    /** The index of a tab that another screen asks the home screen to show. */
    val tabChanges = MutableLiveData<Int>()

    /** Unread messages of the official conversation: the Message tab's dot. */
    val messageCount: LiveData<Int> = MessageCache.observeConversations()

    val classifies = MutableLiveData<List<Classify>>()

    init {
        refresh()
    }

    fun updateTab(tab: Tab) {
        currentTab = tab
        CallManager.tab = tab
    }

    fun selectTab(index: Int) {
        tabChanges.value = index
    }

    fun refresh() {
        classifies.value = listOf(Classify(StringIds.recommend.formatString(), 1))
    }
}
