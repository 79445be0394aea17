package viewmodel

import app.network.ApiClient
import com.star.moki.bean.CoinsRecord
import io.common.base.BaseViewModel
import io.common.ext.withIoContext

/** The coins-history screen's view model: one page of coin records from the server. */
class CoinsHistoryViewModel : BaseViewModel() {
    /** Page pageNo (from 1) of pageSize records, GET app/s-order/coin/page. */
    suspend fun fetchRecords(pageNo: Int, pageSize: Int): MutableList<CoinsRecord> = withIoContext {
        ApiClient.apiService.getCoinsRecordPage(pageNo, pageSize)
    }
}
