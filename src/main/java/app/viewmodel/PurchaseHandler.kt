/*
 * Runs an in-app recharge from product selection through the payment outcome. A
 * ProductSelectAction reaches startCheckout, which shows loading, makes sure billing is enabled,
 * records the purchase and, for a paid order, waits for the user's choice in a charge dialog. That
 * choice goes either to the redirect flow (QR code, in-app browser, POST form or external app) or
 * to the store purchase flow. Store outcomes become toasts, wallet syncs and events emitted
 * through BillingRepository. Loading is hidden in onFinally whatever the outcome, and a failed
 * redirect purchase falls back to the store flow.
 */
package app.viewmodel

import coin.CoinTicker
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.star.moki.base.AppHolder
import com.star.moki.dialog.SelectChargeDialog
import com.star.moki.google.link.LinkBrowserActivity
import app.common.Navigator
import app.resources.StringIds
import app.model.PayLocoOrder
import app.model.Product
import app.model.ProductType
import app.chat.tasks.AppInfo
import app.chat.tasks.AppPayment
import app.chat.tasks.BillingRepository
import app.chat.tasks.RechargeType
import app.chat.tasks.TimedItem
import app.billing.ErrorCode
import app.billing.PurchaseOutcome
import app.billing.RetryDelay
import app.billing.useCloseable
import app.lifecycle.CoroutineLauncher
import app.user.UserSession
import call.CallGate
import io.common.base.BaseViewModel
import io.common.ext.CoroutineUtils
import io.common.ext.launchWithCallbacks
import io.common.ext.currentFragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

class PurchaseHandler : BaseViewModel() {

    /**
     * Returns a default GOOGLE payment when there is no current activity, no recorded order, or an
     * unpaid order. Otherwise it switches to Main and suspends until the dialog reports the chosen
     * payment.
     */
    suspend fun launchBilling(product: Product): AppPayment {
        val order = CoroutineUtils.withIoContext {
            BillingRepository.sendPurchaseRecord(product)
        }

        val result = AppPayment(RechargeType.GOOGLE)
        // With no foreground activity the dialog cannot be shown, so the caller gets the default
        // GOOGLE payment and continues with the store flow.
        val activity = currentFragmentActivity() ?: return result

        return if (order == null || !order.isPaid()) {
            result
        } else {
            withContext(Dispatchers.Main) {
                // Waits until the user picks a charge option in the dialog.
                suspendCancellableCoroutine<AppPayment> { continuation ->
                    val dialog = SelectChargeDialog(activity, product, order) { data ->
                        if (continuation.isActive) {
                            // The isActive guard lets only the first callback resume, since
                            // resuming a finished continuation throws IllegalStateException.
                            continuation.resume(data)
                        }
                    }
                    dialog.show()
                    // If the coroutine is cancelled, for example when viewModelScope is cleared,
                    // the dialog is dismissed instead of staying on screen.
                    continuation.invokeOnCancellation { dialog.dismiss() }
                }
            }
        }
    }

    /**
     * Only a ProductSelectAction with a non-null product starts checkout; every other action is
     * ignored.
     */
    public fun handleResult(action: PurchaseAction) {
        when (action) {
            is ProductSelectAction -> {
                val product = action.product
                if (product != null) {
                    startCheckout(product)
                }
            }

            else -> {}
        }
    }

    public fun handleRedirect(appInfo: AppInfo, order: PayLocoOrder): Boolean {
        val kind = order.action
        val data = order.data

        return when {
            kind.equals("QrCode", ignoreCase = true) -> {
                if (data.isBlank()) {
                    false
                } else {
                    // A null rechargeType is passed on as an empty string.
                    Navigator.openQrCode(data, appInfo.payment.rechargeType ?: "")
                    true
                }
            }

            data.startsWith("http") -> when {
                kind.equals("Redirect", ignoreCase = true) -> {
                    // Without an appName the browser is not opened and the redirect counts as
                    // unhandled.
                    val appName = appInfo.payment.appName ?: return false
                    LinkBrowserActivity.openUrl(appName, data)
                    true
                }

                kind.equals("RedirectPost", ignoreCase = true) -> handleRedirectPost(order)
                else -> false
            }

            else -> openExternalUrl(data, appInfo)
        }
    }

    fun startCheckout(product: Product) {
        showLoading(false)
        with(CoroutineLauncher) {
            viewModelScope.launchWithCallbacks(
                {
                    CoroutineUtils.withIoContext {
                        // CallGate is awaited only while billing is disabled, and its answer is
                        // stored, so later checkouts skip the wait once it returns true.
                        if (!BillingRepository.enabled) {
                            BillingRepository.enabled = CallGate.awaitEnabled()
                        }

                        // launchBilling moves to Main itself for the dialog, so calling it from
                        // the IO context is fine.
                        val payment = launchBilling(product)
                        // Polymer payments with a configured app go through the redirect flow.
                        val usePolymer = payment.rechargeType == RechargeType.POLYMER &&
                            payment.appInfo?.payment != null &&
                            payment.appInfo?.isGoogle != true

                        if (usePolymer) {
                            // The condition for usePolymer already required appInfo to be
                            // non-null, which is what the !! depends on.
                            processRedirect(product, payment.appInfo!!)
                        } else if (payment.rechargeType != RechargeType.NONE) {
                            // Only NONE skips both flows. The default GOOGLE payment returned by
                            // launchBilling for a missing activity or unpaid order therefore still
                            // reaches the store purchase flow.
                            handlePurchaseResult(product)
                        }
                    }
                },
                onFinally = { hideLoading() }
            )
        }
    }

    /**
     * Any exception from the redirect purchase falls back to the store flow. On success, the
     * Boolean from handleRedirect is not used.
     */
    public suspend fun processRedirect(product: Product, appInfo: AppInfo) {
        runCatching { BillingRepository.purchase(product, appInfo) }
            .onSuccess { order -> handleRedirect(appInfo, order) }
            .onFailure {
                handlePurchaseResult(product)
            }
    }

    public suspend fun handlePurchaseResult(product: Product) {
        // For each purchase, the callback asks the server to confirm it and returns the orderId.
        // If the server does not confirm it, the callback syncs the wallet and returns an empty
        // string. A null result from useCloseable is treated as a generic failure.
        val result = useCloseable { closeable ->
            closeable.launchPurchaseFlow(
                product.info.googleProductId,
                product.googleStoreType,
                product.info.code
            ) { externalId, productId ->
                val order = BillingRepository.queryPurchases(externalId, productId)

                if (order.result) {
                    order.orderId
                } else {
                    BillingRepository.withIo {
                        UserSession.syncWallet()
                    }
                    ""
                }
            }
        }

        if (result == null) {
            BillingRepository.emitEvent(TimedItem.EmptyTimedItem())
            ToastUtils.showLong(StringIds.purchaseFailed)
            return
        }

        when (result) {
            is PurchaseOutcome.PurchaseError -> {
                when (result.errorCode) {
                    ErrorCode.GET_PRODUCT_DETAIL_FAILED -> ToastUtils.showLong(StringIds.productDetailFailed)
                    ErrorCode.USER_CANCELED -> ToastUtils.showLong(StringIds.purchaseCanceled)
                    ErrorCode.PENDING -> {
                        // PENDING, CONSUME_FAILED and ACKNOWLEDGE_FAILED each wait through
                        // RetryDelay before showing their message.
                        RetryDelay.delayRetry()
                        ToastUtils.showLong(StringIds.purchasePending)
                    }

                    ErrorCode.CONSUME_FAILED -> {
                        RetryDelay.delayRetry()
                        ToastUtils.showLong(StringIds.consumeFailed)
                    }

                    ErrorCode.ACKNOWLEDGE_FAILED -> {
                        RetryDelay.delayRetry()
                        ToastUtils.showLong(StringIds.acknowledgeFailed)
                    }

                    ErrorCode.ITEM_ALREADY_OWNED -> {
                        if (product.type() == ProductType.SUBS) {
                            ToastUtils.showLong(StringIds.subscriptionOwned)
                        } else {
                            ToastUtils.showLong(StringIds.itemOwned)
                        }
                    }

                    ErrorCode.OTHER -> ToastUtils.showLong(
                        StringIds.purchaseErrorWithCode,
                        result.errorMessage.toString()
                    )
                    // DEVELOPER_ERROR shows no toast but still reaches the empty event below.
                    ErrorCode.DEVELOPER_ERROR -> {}
                }
                // Every error code ends by emitting an empty item, so listeners always learn the
                // purchase did not complete.
                BillingRepository.emitEvent(TimedItem.EmptyTimedItem())
            }

            is PurchaseOutcome.PurchaseSuccess -> {
                // The wallet is synced before any event or toast, whether or not the subscription
                // query found orders.
                val order = BillingRepository.querySubscription(result)
                BillingRepository.withIo {
                    UserSession.syncWallet()
                }
                // hasOrders and success are checked separately. An order with orders but success
                // false emits ProductTimedItem and then EmptyTimedItem.
                if (order.hasOrders()) {
                    BillingRepository.emitEvent(TimedItem.ProductTimedItem(product))
                    if (product.info.isSubscription) {
                        ToastUtils.showLong(StringIds.purchaseSuccessAlternate)
                    } else {
                        ToastUtils.showLong(StringIds.purchaseSuccess)
                        // The ticker runs only for non-subscription purchases.
                        CoinTicker.tick()
                    }
                }

                if (!order.success) {
                    BillingRepository.emitEvent(TimedItem.EmptyTimedItem())
                }
            }
        }
    }

    // The payload is Base64-encoded JSON holding the form target and its fields.
    public fun handleRedirectPost(order: PayLocoOrder): Boolean {
        val data = order.extra
        // A null or empty extra means there is no form to post.
        if (data.isNullOrEmpty()) return false

        val decoded = Base64.decode(data, Base64.DEFAULT)
        val raw = JSONObject(String(decoded, Charsets.UTF_8))
        val paramsJson = raw.optString("redirectParams", "")
        val url = raw.optString("redirectUrl", "")
        // Missing keys default to an empty string, so an absent field and a blank field are
        // rejected the same way.
        return if (paramsJson.isBlank() || url.isBlank()) {
            false
        } else {
            // redirectParams holds a JSON object encoded as a string, so it is parsed a second
            // time.
            val params = JSONObject(paramsJson)
            if (params.length() <= 0) {
                false
            } else {
                // LinkedHashMap keeps the order in which keys() returned the fields. Non-string
                // values become strings through optString.
                val form = LinkedHashMap<String, String>()
                params.keys().forEach { key ->
                    form[key] = params.optString(key, "")
                }
                LinkBrowserActivity.startLinkBrowser(url, form)
                true
            }
        }
    }

    /**
     * The intent is started from the Application context, so FLAG_ACTIVITY_NEW_TASK is required.
     * When appPackName is set, only that package may handle the URL. Any exception, such as no app
     * able to open it, returns false.
     */
    public fun openExternalUrl(url: String, appInfo: AppInfo): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                data = Uri.parse(url)
                val packName = appInfo.appPackName
                if (packName.isNotBlank()) {
                    setPackage(packName)
                }
            }
            AppHolder.getApplication().startActivity(intent)
            true
        } catch (error: Exception) {
            error.printStackTrace()
            false
        }
    }

    /**
     * Forwards straight to handleResult.
     */
    fun dispatchIntent(intent: PurchaseAction) {
        handleResult(intent)
    }
}

/** What the recharge screens ask PurchaseHandler to do. */
sealed interface PurchaseAction

/** The user picked a product to buy; a null product does nothing. */
class ProductSelectAction(val product: Product?) : PurchaseAction
