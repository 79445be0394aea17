/*
 * Title bar built on AppBarLayout: the constructor inflates the bar layout into itself, reads the
 * TitleBar style attributes into fields, finds the back, title and operate views, then calls
 * applyStyle to push those fields onto the views. applyStyle reads only the fields, so setters
 * that change a view without updating a field are undone if applyStyle runs again. Back and
 * operate click handlers are wrapped in the two listener adapter classes and handed to
 * ClickDebounce with a 1000 ms value.
 */
package com.star.moki.ui

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import util.ClickDebounce
import com.google.android.material.appbar.AppBarLayout
import app.resources.LayoutIds
import app.resources.ResourceIds
import resources.StyleableIds
import app.resources.WidgetIds

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppBarLayout(context, attrs, defStyleAttr) {
    private var titleView: TextView
    private var operateView: AppCompatTextView
    /**
     * -1 marks an unset color here and in titleColor and operateColor; opaque white is also -1 as
     * an Int, so a white value behaves as unset and the bar color stays.
     */
    private var backViewTint: Int = -1
    /**
     * Pixel size from the elevation attribute; inside this class the name refers to this field,
     * not to View's elevation property.
     */
    private var elevation: Int
    /**
     * 0 means the operate icon keeps its drawable's minimum size.
     */
    private var iconSize: Int
    private var fitsSystemWindows: Boolean = true
    private var color: Int = -1
    private var backIconRes: Int
    private var operateIconRes: Int
    private var operateColor: Int = -1
    private var titleColor: Int = -1
    private var backButton: ImageView
    private var contentView: View?
    private var titleText: CharSequence? = ""
    private var operateText: CharSequence? = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.titleBar, this)
        // Values come from the XML attrs, then from defStyleAttr in the theme; the array is
        // recycled only after every read below.
        val typedArray = context.theme.obtainStyledAttributes(attrs, StyleableIds.TitleBar, defStyleAttr, 0)
        // With no background attribute the bar is plain white.
        setBackground(typedArray.getDrawable(StyleableIds.TitleBar_background) ?: ColorDrawable(Color.WHITE))
        color = typedArray.getColor(StyleableIds.TitleBar_color, Color.WHITE)
        titleColor = typedArray.getColor(StyleableIds.TitleBar_titleColor, -1)
        operateColor = typedArray.getColor(StyleableIds.TitleBar_operateColor, -1)
        backViewTint = typedArray.getColor(StyleableIds.TitleBar_backTint, -1)
        titleText = typedArray.getString(StyleableIds.TitleBar_title)
        operateText = typedArray.getString(StyleableIds.TitleBar_operateText)
        iconSize = typedArray.getDimensionPixelSize(StyleableIds.TitleBar_operateIconSize, 0)
        operateIconRes = typedArray.getResourceId(StyleableIds.TitleBar_operateIcon, 0)
        elevation = typedArray.getDimensionPixelSize(StyleableIds.TitleBar_elevation, 0)
        fitsSystemWindows = typedArray.getBoolean(StyleableIds.TitleBar_fitsSystemWindows, true)
        backIconRes = typedArray.getResourceId(StyleableIds.TitleBar_backIcon, WidgetIds.defaultBackIcon)
        typedArray.recycle()

        // Lookups work only after inflate has added the layout; contentView!! throws if the
        // content id is absent.
        contentView = findViewById(ResourceIds.titleBarContent)
        backButton = findViewById(ResourceIds.back)
        // Looked up inside the content: the bar itself carries the id title in the screens' layouts.
        titleView = contentView!!.findViewById(ResourceIds.title)
        operateView = findViewById(ResourceIds.operate)

        setFitsSystemWindows(fitsSystemWindows)
        applyStyle()
    }

    /**
     * The bar color goes to all three views first and each set override then replaces it, so order
     * matters: color white with titleColor black gives a black title but a white back icon and
     * operate text.
     */
    fun applyStyle() {
        ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(color))
        titleView.setTextColor(color)
        operateView.setTextColor(color)

        if (backViewTint != -1) {
            ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(backViewTint))
        }

        if (titleColor != -1) {
            titleView.setTextColor(titleColor)
        }

        if (operateColor != -1) {
            operateView.setTextColor(operateColor)
        }

        // 0 means no operate icon attribute, and the compound drawable is left untouched.
        if (operateIconRes != 0) {
            val drawable = ContextCompat.getDrawable(context, operateIconRes)
            drawable?.run {
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first: iconSize 48 gives 48x48, iconSize 0 uses the drawable's minimum width and
                // height.
                val width = if (iconSize == 0) drawable.minimumWidth else iconSize
                val height = if (iconSize == 0) drawable.minimumHeight else iconSize
                setBounds(0, 0, width, height)
            }
            operateView.setCompoundDrawables(null, null, drawable, null)
        }

        backButton.setImageResource(backIconRes)
        titleView.text = titleText
        operateView.text = operateText

        // An empty state set matches every state, so this one animator replaces any state list
        // animator the bar had and holds elevation at the attribute value; the animation goes
        // through setElevation and lasts 1 ms.
        val stateListAnimator = StateListAnimator()
        val drawableStateAnim = ObjectAnimator.ofFloat(this, "elevation", elevation.toFloat()).apply {
            duration = 1L
        }

        stateListAnimator.addState(intArrayOf(), drawableStateAnim)
        setStateListAnimator(stateListAnimator)
    }

    fun getOperateView(): TextView {
        return operateView
    }

    fun setBackViewColor(@ColorInt color: Int) {
        ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(color))
    }

    /**
     * Unlike setBackViewColor this stores the color, so a later applyStyle keeps it, though set
     * title, operate and back overrides still win there; it also tints the operate icon, which
     * applyStyle does not.
     */
    fun setColor(@ColorInt color: Int) {
        this.color = color
        ImageViewCompat.setImageTintList(backButton, ColorStateList.valueOf(color))
        TextViewCompat.setCompoundDrawableTintList(operateView, ColorStateList.valueOf(color))
        titleView.setTextColor(color)
        operateView.setTextColor(color)
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
    }

    /**
     * A null action is ignored and keeps any earlier listener; any Throwable from ClickDebounce is
     * printed, not rethrown.
     */
    fun setOnBackClickListener(action: ((v: ImageView) -> Unit)?) {
        if (action != null) {
            try {
                ClickDebounce.setOnClickListener(backButton, 1000L, BackClickListener { action(it) })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setOnOperateListener(action: ((v: AppCompatTextView) -> Unit)?) {
        if (action != null) {
            try {
                ClickDebounce.setOnClickListener(operateView, 1000L, OperateClickListener { action(it) })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun setOperateColor(@ColorInt color: Int) {
        operateView.setTextColor(color)
    }

    /**
     * Null removes the end drawable; bounds use the minimum size and ignore iconSize.
     */
    fun setOperateIcon(icon: Drawable?) {
        icon?.run { setBounds(0, 0, minimumWidth, minimumHeight) }
        operateView.setCompoundDrawables(null, null, icon, null)
    }

    /**
     * Changes only the view, so a later applyStyle restores operateText; setTitle below behaves
     * the same way with titleText.
     */
    fun setOperateText(operateText: CharSequence?) {
        operateView.text = operateText
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitleColor(@ColorInt color: Int) {
        titleView.setTextColor(color)
    }
}
