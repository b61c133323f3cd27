/*
 * Dagger module that provides one singleton PaymentWebViewModule built with the
 * PaymentWebViewActivity class, so every injection point receives that same instance.
 */
package module.features.payment.presentation.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.PaymentWebViewModule
import module.features.payment.presentation.ui.activity.PaymentWebViewActivity

@Module
object WebViewInjection {

    @Provides
    @Singleton
    fun providePaymentWebViewModule() =
        PaymentWebViewModule(PaymentWebViewActivity::class)
}
