package model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One user of the new-user recommend list (the "datas" extra of NewUserRecommendActivity).
 */
@Parcelize
class RecommendItem : Parcelable
