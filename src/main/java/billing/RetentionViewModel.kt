package billing

import analytics.CallEventSource as EventSource
import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.chat.tasks.BillingRepository
import app.resources.StringIds
import app.viewmodel.ProductSelectAction
import app.viewmodel.PurchaseHandler
import com.blankj.utilcode.util.ToastUtils
import analytics.PageEvent
import io.common.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Buys a recharge offer known only by its product id (retention offer, call unlock): finds the
 * product, then hands it to the PurchaseHandler of the activity, which runs the checkout.
 */
class RetentionViewModel : BaseViewModel() {
    private val loadingState = MutableLiveData<Boolean>()

    /** True while the product is being looked up. */
    fun loading(): LiveData<Boolean> = loadingState

    /**
     * pageEvent and eventSource name where the purchase started; retention tells a retention offer.
     * An unknown product id shows the product-detail failure toast.
     */
    fun purchase(
        activity: Activity,
        productId: String,
        pageEvent: PageEvent,
        eventSource: EventSource?,
        retention: Boolean
    ) {
        Log.d("RetentionViewModel", "purchase $productId from $pageEvent/$eventSource, retention=$retention")
        viewModelScope.launch {
            loadingState.value = true
            val product = try {
                BillingRepository.ensureProductLoaded(productId)
            } finally {
                loadingState.value = false
            }
            val owner = activity as? ViewModelStoreOwner
            if (product == null || owner == null) {
                ToastUtils.showLong(StringIds.productDetailFailed)
                return@launch
            }
            ViewModelProvider(owner)[PurchaseHandler::class.java].dispatchIntent(ProductSelectAction(product))
        }
    }

    /** purchase, not as a retention offer. */
    fun openRecharge(activity: Activity, productId: String, pageEvent: PageEvent, eventSource: EventSource?) =
        purchase(activity, productId, pageEvent, eventSource, false)
}
