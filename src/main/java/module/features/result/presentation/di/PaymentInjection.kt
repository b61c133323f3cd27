/*
 * Supplies a single TransactionResultModule for the Hilt graph, built with the
 * TransactionResultActivity class as its argument, and shared singleton-wide.
 */
package module.features.result.presentation.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.TransactionResultModule
import module.features.result.presentation.ui.activity.TransactionResultActivity

@Module
object PaymentInjection {
    @Provides
    @Singleton
    fun provideSuccessTransaction(): TransactionResultModule = TransactionResultModule(TransactionResultActivity::class)
}
