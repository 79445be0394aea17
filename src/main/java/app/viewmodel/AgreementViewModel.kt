/*
 * Backs an agreement screen: it builds the notice text with three tappable, underlined links, each
 * opening a web page titled with its label, and drives navigation after login. loadUser fetches
 * the session through authRepository, then onUserLoaded clears the activity stack before opening
 * home. userLiveData2 wraps a config request with the loading indicator. The remaining fields hold
 * profile strings and an animator for callers to use.
 */
package app.viewmodel

import android.animation.AnimatorSet
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.AppConstants
import app.common.Navigator
import app.resources.FlagIds
import app.resources.StringIds
import com.star.moki.user.User
import io.common.base.ActivityStack
import io.common.ext.CoroutineUtils
import io.common.ext.formatString
import io.common.utils.BaseClickableSpan
import util.ResourceHelper

class AgreementViewModel : LoginViewModel() {

    var name: String = ""

    var title: String = ""

    val telScheme: String = "tel"

    var avatarUrl: String = ""

    val fadeAnimator = AnimatorSet()


    /**
     * Clears the activity stack first and only then opens home, so home is not pushed on top of
     * the screens that led here.
     */
    fun onUserLoaded(user: User) {
        ActivityStack.finishAllActivities()
        // go to main
        Navigator.openHome()
    }

    /**
     * Formats the notice with the three labels substituted, then finds each label with indexOf and
     * covers it with its clickable span. Each label must occur in the formatted text. indexOf
     * matches the first occurrence, so a label that also appears earlier in the notice gets its
     * span at that earlier spot. Example: a label of length 14 found at index 20 is spanned from
     * 20 to 34, end exclusive.
     */
    fun buildAgreementText(): SpannableStringBuilder {
        val userAgreement = StringIds.userAgreement.formatString()
        val privacyPolicy = StringIds.privacyPolicy.formatString()
        val communityRules = StringIds.communityRules.formatString()

        val textString = StringIds.agreementNotice.formatString(userAgreement, privacyPolicy, communityRules)
        val builder = SpannableStringBuilder(textString)

        val userAgreementStart = builder.indexOf(userAgreement)
        val userAgreementEnd = userAgreementStart + userAgreement.length
        // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the label become part of
        // the link.
        builder.setSpan(
            UserAgreementSpan(),
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val privacyPolicyStart = builder.indexOf(privacyPolicy)
        val privacyPolicyEnd = privacyPolicyStart + privacyPolicy.length
        builder.setSpan(
            PrivacyPolicySpan(),
            privacyPolicyStart,
            privacyPolicyEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        val communityRulesStart = builder.indexOf(communityRules)
        val communityRulesEnd = communityRulesStart + communityRules.length
        builder.setSpan(
            CommunityRulesSpan(),
            communityRulesStart,
            communityRulesEnd,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return builder
    }

    /**
     * The liveData builder runs this block once the LiveData has an active observer. Because
     * hideLoading sits in finally, the loading indicator is hidden even when observeConfig throws.
     */
    fun userLiveData2(): LiveData<Boolean> = liveData {
        try {
            showLoading()
            authRepository.observeConfig()
        } catch (e: Exception) {
            // failures are ignored; true is emitted either way
        } finally {
            hideLoading()
            emit(true)
        }
    }

    /**
     * onUserLoaded runs only after observeSession returns without throwing.
     */
    fun loadUser() {
        CoroutineUtils.launchSafe(viewModelScope) {
            val user = authRepository.observeSession()
            onUserLoaded(user)
        }
    }

    /**
     * Each of the three spans opens its document in a web page titled with the same label shown in
     * the notice.
     */
    class UserAgreementSpan : BaseClickableSpan() {
        override fun onClick(widget: View) {
            var title = StringIds.userAgreement.formatString()
            Navigator.openWebDefaults(title, AppConstants.getTermsProtocolUrl())
        }

        /**
         * The flags are replaced outright rather than added to, leaving only underline and
         * anti-aliasing set.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.flags =
                TextPaint.UNDERLINE_TEXT_FLAG or TextPaint.ANTI_ALIAS_FLAG
            ds.color = ResourceHelper.getColor(FlagIds.linkColor)
        }
    }

    class PrivacyPolicySpan : BaseClickableSpan() {
        override fun onClick(widget: View) {
            var title = StringIds.privacyPolicy.formatString()
            Navigator.openWebDefaults(title, AppConstants.getPrivacyProtocolUrl())
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.flags =
                TextPaint.UNDERLINE_TEXT_FLAG or TextPaint.ANTI_ALIAS_FLAG
            ds.color = ResourceHelper.getColor(FlagIds.linkColor)
        }
    }

    class CommunityRulesSpan : BaseClickableSpan() {
        override fun onClick(widget: View) {
            var title = StringIds.communityRules.formatString()
            Navigator.openWebDefaults(title, AppConstants.getCommunityProtocolUrl())
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.flags =
                TextPaint.UNDERLINE_TEXT_FLAG or TextPaint.ANTI_ALIAS_FLAG
            ds.color = ResourceHelper.getColor(FlagIds.linkColor)
        }
    }

    var avatarUrl2: String = ""

    var region: String = ""

    var city: String = ""

    /**
     * lazy defers creating the MutableLiveData until the value is first read.
     */
    private val lazyLiveData = lazy { createLiveData() }

    companion object {
        fun createLiveData() = MutableLiveData<Any?>()
    }

}
