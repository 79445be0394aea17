/*
 * A rounded white bar with a country entry and a gender entry. Tapping either one opens the
 * matching dialog and posts which one is open to stateLiveData. When a dialog returns a choice,
 * the view updates its label and calls the filter listener with the current filter, the selected
 * country and the price kept in secondaryFilter. The child views are looked up lazily, so they
 * exist only after init inflates the layout into this view.
 */
package com.star.moki.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.CountryFilterDialog
import app.dialog.GenderFilterDialog
import io.common.utils.setSafeOnClickListener
import io.common.widget.roundview.RLinearLayout
import app.model.Country
import app.repository.CallInfoRepository
import app.resources.LayoutIds
import app.resources.ResourceIds

class MatchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    ) : RLinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val countryLayout by lazy { findViewById<View>(ResourceIds.countryLayout) }
    private val countryView by lazy { findViewById<TextView>(ResourceIds.countryView) }
    private val genderLayout by lazy { findViewById<View>(ResourceIds.genderLayout) }
    private val genderView by lazy { findViewById<TextView>(ResourceIds.genderView) }

    // 性别匹配 价位
    private var secondaryFilter = 0

    /**
     * Changed only by the gender dialog, so it can differ from mCurrentFilter after
     * setCurrentFilter is called from outside.
     */
    var mWantedFilter: Int = CallInfoRepository.FilterType.Both.filterValue

    /**
     * The initial value bypasses the setter, which touches genderView and so works only after
     * inflation.
     */
    var mCurrentFilter: Int = CallInfoRepository.FilterType.Both.filterValue
        set(value) {
            field = value

            genderView.text = CallInfoRepository.getLabel(field)
        }

    /**
     * Called with the filter, the country and secondaryFilter. It is null during init, so the
     * initial setCurrentFilter notifies nobody.
     */
    private var filterListener: ((Int, Country, Int) -> Unit)? = null

    private var selectedCountry: Country = Country.instance

    sealed class FilterState {
        object CountrySelecting : FilterState()
        object GenderSelecting : FilterState()
    }

    private val _stateLiveData by lazy {
        MutableLiveData<FilterState>()
    }

    val stateLiveData: LiveData<FilterState>
        get() = _stateLiveData

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        helper.setRoundEnabled(true)
        helper.setBackgroundColor(Color.parseColor("#FFFFFF"))

        // Must come before any use of the lazy views, which search this inflated layout.
        LayoutInflater.from(context).inflate(LayoutIds.matchFilterView, this)

        countryLayout.setSafeOnClickListener(this)

        genderLayout.setSafeOnClickListener(this)

        setCurrentFilter(mCurrentFilter)

        setCurrentCountry(selectedCountry)
    }

    private var backListener: (() -> Unit)? = null

    fun setFilterChangeListener(filterListener: (Int, Country, Int) -> Unit) {
        this.filterListener = filterListener
    }

    fun setOnBackListener(backListener: () -> Unit) {
        this.backListener = backListener
    }

    /**
     * Unlike setCurrentCountry, this also notifies the listener; the country dialog callback sends
     * its own notification after setting the country.
     */
    fun setCurrentFilter(filter: Int) {
        mCurrentFilter = filter

        genderView.text = CallInfoRepository.getLabel(mCurrentFilter)

        filterListener?.invoke(filter, selectedCountry, secondaryFilter)
    }

    fun setCurrentCountry(country: Country) {
        // The previous, default and locale countries are unchecked first, so only the chosen
        // country stays checked.
        Country.instance.checked = false
        Country.fromCurrentLocale().checked = false
        selectedCountry.checked = false

        // Passing the same object as selectedCountry, as init does, unchecks it and then checks it
        // again.
        country.checked = true

        selectedCountry = country

        countryView.text = selectedCountry.name
    }

    override fun onClick(v: View) {
        if (v == countryLayout) {
            // Posted with setValue, so this runs on the main thread. No other state is posted
            // here, so the value stays at the last dialog opened.
            _stateLiveData.value = FilterState.CountrySelecting

            // The first callback forwards a back press to backListener. The second applies the
            // chosen country, then notifies with the unchanged filter and price.
            CountryFilterDialog(selectedCountry, {
                backListener?.invoke()
            }, { country ->
                setCurrentCountry(country)

                filterListener?.invoke(mCurrentFilter, selectedCountry, secondaryFilter)
            }).showInActivity()
        } else if (v == genderLayout) {
            showGenderDialog()
        }
    }

    /**
     * Public, so callers can open the gender dialog without a click. The result sets the price,
     * both filter fields and the label, then notifies.
     */
    fun showGenderDialog() {
        _stateLiveData.value = FilterState.GenderSelecting

        GenderFilterDialog(mCurrentFilter, true, {
            this.backListener?.invoke()
        }) { filterData ->
            secondaryFilter = filterData.price
            mWantedFilter = filterData.filter

            mCurrentFilter = filterData.filter

            genderView.text = CallInfoRepository.getLabel(mCurrentFilter)

            filterListener?.invoke(mCurrentFilter, selectedCountry, secondaryFilter)
        }.showInActivity()
    }
}
