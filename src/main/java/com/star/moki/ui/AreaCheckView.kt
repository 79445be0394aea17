/*
 * Shows a country dialling code with its flag, and keeps the chosen code and locale for callers.
 * On construction it inflates its layout and starts from US and 1. It then takes the cached
 * AreaCode instead, but only when that entry has both a locale and a tel. setAreaCode later
 * overwrites the same fields and the label, then passes (code, locale) to the registered listener.
 * Taps go through a one-second debouncer to handleClick.
 */
package com.star.moki.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cache.AreaCacheManager
import com.star.moki.database.bean.AreaCode
import io.common.ext.ActivityUtils
import io.common.ext.ExtUtils
import io.common.ext.dpToPxInt
import io.common.widget.roundview.RLinearLayout
import java.util.Locale
import res.LayoutIds
import res.ViewIds
import util.ClickDebounce
import util.ResourceHelper

/**
 * 1、没保存过国际区号，默认面板国家码为：US+1
 * 2、保存过，使用保存的国际区号
 *
 *
 *  View 进行自定义，不进行任何依赖注入
 */
@SuppressLint("SetTextI18n")
class AreaCheckView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    istyle: Int = 0
) : RLinearLayout(context, attributeSet, istyle) {
    /**
     * These lookups are lazy because the child views exist only after init inflates the layout; an
     * eager findViewById during property initialization would find nothing.
     */
    private val textViewLazy = lazy { findTextView(this) }
    private val flagViewLazy = lazy { findFlagView(this) }
    private val flagView: ImageView by flagViewLazy
    private val textView: TextView by textViewLazy

    private var areaChangeListener: ((String, String) -> Unit)? = null
    private var areaCode = "1"
    private var locale: String = "US"

    /**
     * Strips any '+' so callers get digits only, e.g. '+44' becomes '44'.
     */
    fun getAreaCode() = areaCode.replace("+", "")
    fun getLocale() = locale
    private fun findFlagView(root: AreaCheckView): ImageView {
        return root.findViewById<ImageView>(ViewIds.flag)
    }

    private fun findTextView(root: AreaCheckView): TextView {
        return root.findViewById<TextView>(ViewIds.area_code)
    }

    private fun handleClick(context: Context, view: View): Unit {

        val activity = ActivityUtils.findActivity(context) ?: return
        if (activity is FragmentActivity) {
            // 目前点击不做任何处理
        }
    }

    fun setAreaCode(code: AreaCode?) {
        code ?: return
        // A missing tel falls back to '1' and a missing locale is stored as an empty string, so
        // the listener never receives null.
        val tel = code.tel ?: "1"
        textView.text = "+$tel"

        areaCode = tel
        locale = code.locale ?: ""
        // The drawable name comes from the lowercased locale, e.g. locale 'GB' gives 'flag_gb'.
        flagView.setImageResource(ResourceHelper.getDrawableIdByName("flag_${code.locale?.lowercase(Locale.ROOT)}"))

        areaChangeListener?.invoke(areaCode, locale)
    }

    fun setOnAreaChangeListener(block: (String, String) -> Unit) {
        areaChangeListener = block
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.viewAreaCheck, this)
        gravity = Gravity.CENTER
        // This placeholder stays only when no cache entry qualifies; cached or set codes replace
        // it with the '+code' form.
        textView.text = "US+1"
        AreaCacheManager.getCachedAreaCode()?.let {
            // Both fields must have text before either is applied, so a partial cache entry leaves
            // the US and 1 defaults untouched; this check is what makes the !! below hold.
            if (ExtUtils.isNotBlank(it.locale) && ExtUtils.isNotBlank(it.tel)) {
                textView.text = "+${it.tel}"
                flagView.setImageResource(ResourceHelper.getDrawableIdByName("flag_${it.locale?.lowercase(Locale.ROOT)}"))
                areaCode = it.tel!!
                locale = it.locale!!
                areaChangeListener?.invoke(areaCode, locale)
            }
        }
        setPadding(5.dpToPxInt(), 0, 5.dpToPxInt(), 0)
        try {
            // Taps within 1000 ms of the previous one are dropped; a failure while binding is
            // printed rather than thrown, so construction still completes.
            ClickDebounce.setOnClickListener(this, 1000, AreaClickListener {
                handleClick(context, it)
            })
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Casts the tapped view back to AreaCheckView, so this listener must only be bound to this
     * view, as init does.
     */
    private class AreaClickListener(private val action: (AreaCheckView) -> Unit) :
        OnClickListener {
        override fun onClick(v: View?) {
            action(v as AreaCheckView)
        }
    }
}
