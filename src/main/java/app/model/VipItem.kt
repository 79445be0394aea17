/*
 * Plain data item; background is the one property callers must always pass.
 */
package app.model

data class VipItem(
    var tag: Int = 0,
    var res: Int = 0,
    var background: Int,
    var title: String = "",
    var des:String=""
)
