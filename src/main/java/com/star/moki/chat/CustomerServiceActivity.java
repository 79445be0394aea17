/*
 * Screen whose binding base class is given the customer-service layout. init builds a
 * CustomerServiceFragment and hands it, with the support fragment manager, to FragmentHelper for
 * the fragment_container view.
 */
package com.star.moki.chat;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.star.moki.databinding.ActivityCustomerServiceBinding;

import io.common.base.BaseBindingAdaptActivity;

import app.helper.FragmentHelper;

@StabilityInferred(parameters = 0)
public final class CustomerServiceActivity extends BaseBindingAdaptActivity<ActivityCustomerServiceBinding> {
    public static final int $stable = 8;

    public CustomerServiceActivity() {
        super(LayoutIds.activity_customer_service);
    }

    private void config() {
        // savedInstanceState is not consulted, so each init call builds a new fragment instance.
        CustomerServiceFragment customerServiceFragment = new CustomerServiceFragment();
        FragmentHelper.showFragment(getSupportFragmentManager(), customerServiceFragment, ResourceIds.fragment_container);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        config();
    }
}
