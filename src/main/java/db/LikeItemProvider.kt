/*
 * Binds each user row: the name with age, a follow icon, and an avatar whose click opens either a
 * VIP charge screen or the user's profile. When the wallet is disabled and blurring was requested,
 * the avatar loads with rounded corners, the name text is blurred and the click leads to the
 * charge screen. Otherwise both are shown plainly and the click opens the profile. The type given
 * to the constructor picks the event source passed to either navigation.
 */
package db

import com.chad.library.adapter.base.BaseQuickAdapter
import analytics.CallEndRecommendType
import analytics.CallEventSource
import android.graphics.BlurMaskFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import util.ClickDebounce
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.common.Navigator
import app.image2.thumbnail200
import io.common.ext.getAge
import io.common.ext.loadImage
import io.common.ext.loadRoundedImage
import io.common.ext.pxToDp
import java.util.Date
import app.model.SmallUser
import app.model.VipPrivilege
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.WidgetIds
import app.user.UserSession

class LikeItemProvider(private val blurEnabled: Boolean, private val type :Int, val eventSourceNew: CallEndRecommendType) :
    BaseQuickAdapter<SmallUser, BaseViewHolder>(LayoutIds.likeUserItem) {


    /**
     * One filter is built per adapter and shared by every row; its radius is 8 run through pxToDp.
     */
    private val blurFilter = BlurMaskFilter(pxToDp(8).toFloat(), BlurMaskFilter.Blur.NORMAL)

    override fun convert(holder: BaseViewHolder, item: SmallUser) {
        holder.getView<TextView>(ResourceIds.nameAgeText).text = "${item.name},${getAge(Date(item.birthday))}"

        //是否关注
        if (item.follow) {
            holder.getView<ImageView>(ResourceIds.followIcon).setImageResource(WidgetIds.followed)
        } else {
            holder.getView<ImageView>(ResourceIds.followIcon).setImageResource(WidgetIds.unfollowed)
        }

        if (!UserSession.isWalletEnabled() && blurEnabled) {
            holder.getView<ImageView>(ResourceIds.avatarImage)
                .loadRoundedImage(thumbnail200(item.avatar), radius = 1f)
            holder.getView<TextView>(ResourceIds.nameAgeText).paint.maskFilter = blurFilter
        } else {
            holder.getView<ImageView>(ResourceIds.avatarImage)
                .loadImage(thumbnail200(item.avatar))
            // Rows are recycled, so the filter must be cleared here or a blurred name from an
            // earlier row would carry over to a plain one.
            holder.getView<TextView>(ResourceIds.nameAgeText).paint.maskFilter = null
        }

        val avatarView = holder.getView<View>(ResourceIds.avatarImage)
        val onAvatarClick: (View) -> Unit = {

            val source =
                when (type) {
                    1 -> CallEventSource.WhoLikeMe
                    2 -> CallEventSource.CallHistory
                    3 -> CallEventSource.MatchHistory
                    4 -> CallEventSource.MeLike
                    else -> null
                }

            if (!UserSession.isWalletEnabled() && blurEnabled) {
                Navigator.openVipCharge(item.uid, source, eventSourceNew, VipPrivilege.LikeMe)
            } else {
                Navigator.openUserInfo(item.uid.toString(), source)
            }
        }

        // 1 秒内的重复点击被忽略
        try {
            // Setting the listener is wrapped so that a failure is only printed and binding the
            // row still finishes.
            ClickDebounce.setOnClickListener(avatarView, 1000L, View.OnClickListener { onAvatarClick(it) })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
