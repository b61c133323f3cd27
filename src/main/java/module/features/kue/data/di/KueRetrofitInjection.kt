/*
 * Supplies one singleton Retrofit, built by the injected default RetrofitBuilder for
 * CustomerDomainModule.TransactionKue; it carries no qualifier, so it satisfies plain Retrofit
 * requests in its component.
 */
package module.features.kue.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import retrofit2.Retrofit

@Module
internal object KueRetrofitInjection {

    @Provides
    @Singleton
    fun provideKueRetrofit(@DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder): Retrofit {
        return retrofitBuilder.build(CustomerDomainModule.TransactionKue)
    }
}
