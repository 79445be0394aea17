/*
 * Screen whose binding base class is given the activity_fans_list layout; init does nothing but
 * put the binding's state view into its loading display.
 */
package com.star.moki.activity;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.resources.LayoutIds;

import com.star.moki.databinding.ActivityFansListBinding;

import io.common.base.BaseBindingActivity;

@StabilityInferred(parameters = 0)
public final class FansListActivity extends BaseBindingActivity<ActivityFansListBinding> {

    public FansListActivity() {
        super(LayoutIds.activity_fans_list);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding().state.showLoading();
    }
}
