/*
 * Runs a three-page sign-up flow in a ViewPager2 where swiping is off, so only SignUpViewModel
 * decides which page shows. init gives the view model the intent's "type" extra and installs the
 * pager adapter. It then copies every pageIndex value onto the pager's current item. Back presses
 * ask the view model for the previous page until page 0, where normal back handling runs.
 */
package com.star.moki.activity

import viewmodel.SignUpViewModel
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.star.moki.databinding.ActivitySignUpBinding
import io.common.base.BaseBindingAdaptActivity
import fragment.PageOneFragment
import fragment.PageThreeFragment
import fragment.PageTwoFragment
import res.LayoutIds

class SignUpActivity : BaseBindingAdaptActivity<ActivitySignUpBinding>(LayoutIds.activity_sign_up) {

    private val viewModel by viewModels<SignUpViewModel>()

    override fun init(saveInstanceState: Bundle?) {
        // A missing extra becomes an empty string, so setType never receives null.
        viewModel.setType(intent.getStringExtra("type")?: "")
        mBinding().viewPager.isUserInputEnabled = false
        mBinding().viewPager.adapter = SignUpPagerAdapter(this)
        viewModel.pageIndex.observe(this){
            mBinding().viewPager.currentItem = it
        }
    }

    companion object

    class SignUpPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        val pageClasses: List<Class<*>> by lazy {
            listOf(PageOneFragment::class.java,PageTwoFragment::class.java,PageThreeFragment::class.java)
        }

        override fun getItemCount(): Int = pageClasses.size

        override fun createFragment(position: Int): Fragment {
            // Reflection needs each listed class to have a public no-argument constructor.
            // Positions run from 0 to 2, bounded by getItemCount.
            return  pageClasses[position].newInstance() as Fragment
        }

    }


    override fun onBackPressed() {
        if (mBinding().viewPager.currentItem != 0){
            // From page 2 this requests page 1 through the view model rather than setting
            // currentItem directly.
            viewModel.setPage(mBinding().viewPager.currentItem - 1)
        }else{
            super.onBackPressed()
        }
    }

}
