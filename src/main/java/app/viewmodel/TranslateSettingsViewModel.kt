/*
 * Keeps the best product from the billing repository's product list current and reports it to a
 * caller. loadProducts starts a coroutine in the view model's scope that collects every emission
 * of the products flow; each emitted list goes through the repository's best-product pick, is
 * stored in product, then is passed to the callback.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.chat.tasks.BillingRepository
import app.lifecycle.CoroutineLauncher
import app.model.Product
import io.common.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class TranslateSettingsViewModel : BaseViewModel() {
    var product: Product? = null

    fun loadProducts(block: (Product?) -> Unit) {
        with(CoroutineLauncher) {
            viewModelScope.launch({
                // Collection keeps running for as long as the flow emits, so the callback can fire
                // several times, once per emitted list.
                BillingRepository.productsFlow.collect(ProductListCollector(block))
            })
        }
    }

    private inner class ProductListCollector(private val listener: (Product?) -> Unit) : FlowCollector<List<Product>> {
        override suspend fun emit(value: List<Product>) {
            onAllProductsObtained(value)
        }

        private fun onAllProductsObtained(list: List<Product>) {
            val newProduct = BillingRepository.findBestProduct(list)
            product = newProduct
            listener.invoke(newProduct)
        }
    }
}
