package xd

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Gives a view a rounded-rectangle outline over its whole bounds, so clipToOutline rounds its
 * corners by cornerRadiusPx.
 */
class RoundOutlineProvider(private val cornerRadiusPx: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, cornerRadiusPx)
    }
}
