package app.repository

import app.model.MatchIndex
import app.resources.StringIds
import com.star.moki.base.AppHolder

/**
 * Match settings from the server: the countries and gender filters offered (GET match/filter),
 * and leaving the match queue (POST match/quit).
 */
class CallInfoRepository {

    /** Gender a match is looked for with; passed between screens as a Serializable. */
    enum class MatchFilter { All, Boy, Girl }

    /** Gender filter values as GenderFilterDialog gives them: 0 male, 1 female, 2 both. */
    enum class FilterType(val filterValue: Int) {
        Male(0),
        Female(1),
        Both(2)
    }

    suspend fun getMatchIndex(): MatchIndex = waitJob()

    companion object {
        /** The last match settings fetched by fetchCallInfo, or null before the first fetch. */
        @Volatile
        var matchIndex: MatchIndex? = null
            private set

        suspend fun fetchCallInfo(): MatchIndex =
            CallInfoRepository().getMatchIndex().also { matchIndex = it }

        /** Leaves the match queue on the server. */
        suspend fun refresh() = fetchJob()

        /** The label shown for a FilterType value; an unknown value shows as both. */
        fun getLabel(filter: Int): String {
            val id = when (filter) {
                FilterType.Male.filterValue -> StringIds.male
                FilterType.Female.filterValue -> StringIds.female
                else -> StringIds.all
            }
            return AppHolder.getApplication().getString(id)
        }
    }
}
