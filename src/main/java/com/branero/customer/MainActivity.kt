/*
 * Entry activity with no screen of its own: it inflates its binding, hands control to the splash
 * module with the dashboard payload, then closes itself.
 */
package com.branero.customer

import com.branero.customer.databinding.ActivityMainBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import module.corecustomer.basepresentation.BaseCustomerBindingActivity

import module.corecustomer.customerhub.feature.HomeModule
import module.corecustomer.customerhub.feature.SplashModule

@AndroidEntryPoint(BaseCustomerBindingActivity::class)
class MainActivity: Hilt_MainActivity<ActivityMainBinding>() {

    @Inject
    lateinit var homeModule: HomeModule

    @Inject
    lateinit var splashModule: SplashModule

    override fun bindLayout(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initializeView(binding: ActivityMainBinding) {
        navigateTo(splashModule, SplashModule.Data(HomeModule.Payload.Dashboard))
        // Finishing right after navigating keeps this activity off the back stack, so pressing
        // back from the next screen does not return here.
        finish()
    }

}
