package navigation

import analytics.CallEndRecommendType
import analytics.CallEventSource
import app.common.Navigator
import app.model.VipPrivilege

/** Opens the VIP page (VipChargeActivity) for privilege vipPrivilege, with no uid. */
fun RouteToVipCharge(
    eventSource: CallEventSource?,
    callEndRecommendType: CallEndRecommendType,
    vipPrivilege: VipPrivilege
) = Navigator.openVipCharge(top = eventSource, eventSourceNew = callEndRecommendType, vipPrivilege = vipPrivilege)
