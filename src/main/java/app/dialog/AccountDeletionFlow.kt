/*
 * Runs the recommend-to-follow step of account deletion by fetching recommended users and, when
 * there are any, clearing the user config's new-user flag and showing a centered, non-cancelable
 * dialog with up to three of them. The calling coroutine stays suspended on that dialog, and its
 * dismiss callback delivers the result. Follow state lives in two local flags that the view
 * callbacks write and the dismiss callback reads. Cancelling the caller dismisses the dialog.
 */
package app.dialog

import app.network.getUserRecommend
import android.animation.Animator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import analytics.AnalyticsTracker
import app.image2.thumbnail320
import app.message.IdListResolver
import app.network.ApiClient
import app.resources.FlagIds
import app.resources.LayoutIds
import app.resources.ResourceIds
import app.resources.StringIds
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.star.moki.user.UserConfigManager
import io.common.ext.CoroutineUtils
import io.common.ext.ViewUtils
import io.common.ext.loadImageWithDrawables
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import util.ResourceHelper

object AccountDeletionFlow {

    /**
     * Fetch recommended users and, if there are any, show a dialog offering to follow them.
     * Returns true if the user followed them, false if there were none or the dialog was closed.
     */
    suspend fun fetchDeletionEligibility(): Boolean {
        // 注销时拉取推荐
        var recommends = try {
            ApiClient.apiService.getUserRecommend()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled caller is not treated as an empty
            // result.
            throw e
        } catch (e: Exception) {
            // Any other failure becomes an empty list, so a network error ends the flow with false
            // instead of throwing.
            emptyList()
        }
        // With an empty result no dialog is shown, the config is left unchanged, and false is
        // returned at once.
        return if (recommends.isEmpty()) {
            false
        } else {
            // The newUser flag is cleared only on the path that actually shows the dialog.
            UserConfigManager.saveUserConfig {
                newUser = false
            }
            AnalyticsTracker.trackHotRecomPop()
            // Only the first three users are shown
            recommends = recommends.take(3)
            // Suspends until a() on the callback object resumes with whatever followClicked or
            // followSent holds at that moment.
            val followed = suspendCancellableCoroutine<Boolean> { continuation ->
                var followClicked = false
                // Set when follow-all is tapped and never reset, so a later close still yields
                // true. followClicked is set when the follow animation ends and cleared by the
                // close button.
                var followSent = false
                val dialog = CustomDialog.build(
                    object : OnBindView<CustomDialog>(LayoutIds.dialogRecommendFollow) {
                        override fun onBind(dialog: CustomDialog, v: View) {
                            // The follow animation also decides when the dialog closes: its end
                            // marks the follow done and dismisses the dialog, which fires the
                            // resume in onDismiss.
                            val lottieAnimationView = v.findViewById<LottieAnimationView>(ResourceIds.lottieFollow)
                            val llFollowAll = v.findViewById<View>(ResourceIds.llFollowAll)
                            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                                override fun onAnimationEnd(animation: Animator) {
                                    followClicked = true
                                    dialog.dismiss()
                                }
                                override fun onAnimationStart(animation: Animator) {}
                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationRepeat(animation: Animator) {}
                            })

                            // Slots without a user are left untouched. For example, with two
                            // recommendations only rows 1 and 2 are made visible and filled.
                            val user1 = recommends.getOrNull(0)
                            val user2 = recommends.getOrNull(1)
                            val user3 = recommends.getOrNull(2)
                            if (user1 != null) {
                                val llFollow1 = v.findViewById<View>(ResourceIds.llFollow1)
                                val ivHeader1 = v.findViewById<ImageView>(ResourceIds.ivHeader1)
                                val nickName1 = v.findViewById<TextView>(ResourceIds.tvNickName1)
                                ViewUtils.setVisible(llFollow1)
                                ViewUtils.setVisible(nickName1)
                                ivHeader1.loadImageWithDrawables(user1.avatar.thumbnail320())
                                nickName1.text = user1.name
                            }
                            if (user2 != null) {
                                val llFollow2 = v.findViewById<View>(ResourceIds.llFollow2)
                                val ivHeader2 = v.findViewById<ImageView>(ResourceIds.ivHeader2)
                                val nickName2 = v.findViewById<TextView>(ResourceIds.tvNickName2)
                                ViewUtils.setVisible(llFollow2)
                                ViewUtils.setVisible(nickName2)
                                ivHeader2.loadImageWithDrawables(user2.avatar.thumbnail320())
                                nickName2.text = user2.name
                            }
                            if (user3 != null) {
                                val llFollow3 = v.findViewById<View>(ResourceIds.llFollow3)
                                val ivHeader3 = v.findViewById<ImageView>(ResourceIds.ivHeader3)
                                val nickName3 = v.findViewById<TextView>(ResourceIds.tvNickName3)
                                ViewUtils.setVisible(llFollow3)
                                ViewUtils.setVisible(nickName3)
                                ivHeader3.loadImageWithDrawables(user3.avatar.thumbnail320())
                                nickName3.text = user3.name
                            }
                            v.findViewById<View>(ResourceIds.btnFollowAll).setOnClickListener {
                                // Dimming the row and disabling the button keep a second tap from
                                // sending the follow again or restarting the animation.
                                llFollowAll.alpha = 0.2f
                                it.isClickable = false
                                followSent = true
                                lottieAnimationView.playAnimation()
                                AnalyticsTracker.trackHotRecomHi()
                                // Ids come from the trimmed list, so they match the users shown.
                                // For example, 5 recommended users give a three-element uid list.
                                val uids = ArrayList<String>(recommends.size)
                                for (user in recommends) {
                                    uids.add(user.uid.toString())
                                }
                                // Runs in the app-wide scope rather than the suspended coroutine,
                                // so the follow request and its toast continue after the dialog is
                                // dismissed and the flow resumes.
                                CoroutineUtils.launchSafe(CoroutineUtils.appScope) {
                                    IdListResolver.resolveIds(uids)
                                    ToastUtils.showLong(ResourceHelper.getString(StringIds.followSuccess))
                                }
                            }
                            // Closing clears followClicked, but followSent from an earlier
                            // follow-all tap still makes the result true.
                            v.findViewById<View>(ResourceIds.ivClose).setOnClickListener {
                                followClicked = false
                                AnalyticsTracker.trackHotRecomCancel()
                                dialog.dismiss()
                            }
                        }
                    }
                )
                    .setAlign(CustomDialog.ALIGN.CENTER)
                    .setCancelable(false)
                    .setFullScreen(false)
                    .setMaskColor(ResourceHelper.getColor(FlagIds.dialogMask))
                    .setAutoUnsafePlacePadding(false)
                    .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                        // Dismissal by the close button, by the animation end or by cancellation
                        // lands here, and the result is whatever the two flags hold at that
                        // moment.
                        override fun onDismiss(dialog: CustomDialog) {
                            continuation.resume(followClicked || followSent)
                        }

                        override fun onShow(dialog: CustomDialog) {
                            super.onShow(dialog)
                        }
                    })
                    .show()

                // If the awaiting coroutine is cancelled, the dialog is closed so that it does not
                // outlive its caller.
                continuation.invokeOnCancellation {
                    dialog.dismiss()
                }
            }
            followed
        }
    }
}
