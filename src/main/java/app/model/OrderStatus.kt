/*
 * Maps the integer order status codes 0 to 4 to a display color and a localized label, and offers
 * checks on a single code. The sealed objects only name the codes; every helper takes a raw Int.
 */
package app.model

import android.graphics.Color
import app.resources.R
import com.star.moki.base.AppHolder

sealed class OrderStatus(val code: Int) {
    object Pending : OrderStatus(0)
    object Success : OrderStatus(1)
    object Failed : OrderStatus(2)
    object Cancelled : OrderStatus(3)
    object Closed : OrderStatus(4)
    companion object {
        /**
         * Returns an ARGB int from Color.parseColor; any code outside 0 to 4 gets the same color
         * as Success.
         */
        fun getColor(code: Int): Int {
            return when (code) {
                Success.code -> Color.parseColor("#11DE1E")
                Failed.code -> Color.parseColor("#FF4F4F")
                Pending.code -> Color.parseColor("#FFCF4F")
                Cancelled.code -> Color.parseColor("#999999")
                Closed.code -> Color.parseColor("#333333")
                else -> Color.parseColor("#11DE1E")
            }
        }

        /**
         * Labels come from the application's string resources. Pending uses progress and Closed
         * uses complete, and unknown codes fall back to the canceled label.
         */
        fun getText(code: Int): String {
            return when (code) {
                Success.code -> AppHolder.getApplication().getString(R.string.success)
                Failed.code -> AppHolder.getApplication().getString(R.string.fail)
                Pending.code -> AppHolder.getApplication().getString(R.string.progress)
                Cancelled.code -> AppHolder.getApplication().getString(R.string.canceled)
                Closed.code -> AppHolder.getApplication().getString(R.string.complete)
                else -> AppHolder.getApplication().getString(R.string.canceled)
            }
        }

        fun isFailed(code: Int): Boolean {
            return code == OrderStatus.Failed.code
        }
        fun isCancelled(code: Int): Boolean {
            return code == OrderStatus.Cancelled.code
        }
        /**
         * True only for code 1. isCallable below delegates to this check and adds no condition of
         * its own.
         */
        fun isSuccess(code: Int): Boolean {
            return code == OrderStatus.Success.code
        }

        /**
         * A user can be called while online, the status shown green.
         */
        fun isCallable(code: Int): Boolean = isSuccess(code)
    }
}
