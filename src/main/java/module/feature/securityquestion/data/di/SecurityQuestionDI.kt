/*
 * Hilt module that builds the security question feature's object graph in the application-wide
 * singleton component. Preferences made from the application context back the local data source. A
 * Retrofit builder configured for the SecurityQuestion customer module backs the remote one. Both
 * feed one repository, which the request and update use cases share. Each provider is marked
 * @Singleton, so every injection site gets the same instance, and Hilt orders construction by
 * these parameter dependencies, not by the order the functions appear.
 */
package module.feature.securityquestion.data.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import module.common.core.domain.repository.UserConfigRepository
import module.corecustomer.baseabstraction.PayloadEncryption
import module.corecustomer.baseabstraction.PinEncryption
import module.corecustomer.basedata.DefaultRetrofitBuilder
import module.corecustomer.basedata.RetrofitBuilder
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.feature.securityquestion.data.datasource.SecurityQuestionLocalDataSourceImpl
import module.feature.securityquestion.data.datasource.SecurityQuestionRemoteDataSourceImpl
import module.feature.securityquestion.data.preference.SecurityQuestionPreferences
import module.feature.securityquestion.data.repository.SecurityQuestionRepositoryImpl
import module.feature.securityquestion.domain.datasource.SecurityQuestionLocalDataSource
import module.feature.securityquestion.domain.datasource.SecurityQuestionRemoteDataSource
import module.feature.securityquestion.domain.repository.SecurityQuestionRepository
import module.feature.securityquestion.domain.usecase.RequestSecurityQuestion
import module.feature.securityquestion.domain.usecase.UpdateSecurityQuestion

@InstallIn(SingletonComponent::class)
@Module
object SecurityQuestionDI {

    @Singleton
    @Provides
    fun providePref(
        @ApplicationContext context: Context
    ): SecurityQuestionPreferences {
        // Takes the application context, so the singleton preference store holds no activity
        // context.
        return SecurityQuestionPreferences(context)
    }

    @Singleton
    @Provides
    fun provideSecurityQuestionLocalDataSource(
        pref: SecurityQuestionPreferences
    ): SecurityQuestionLocalDataSource {
        return SecurityQuestionLocalDataSourceImpl(pref)
    }


    @Singleton
    @Provides
    fun provideSecurityQuestionRemoteDataSource(
        @DefaultRetrofitBuilder retrofitBuilder: RetrofitBuilder
    ): SecurityQuestionRemoteDataSource {
        // The @DefaultRetrofitBuilder qualifier picks which RetrofitBuilder binding is injected,
        // and build is keyed by the SecurityQuestion module, the same module whose name the
        // preference store uses.
        return SecurityQuestionRemoteDataSourceImpl(
            retrofitBuilder.build(CustomerDomainModule.SecurityQuestion)
        )
    }
    @Singleton
    @Provides
    fun provideSecurityQuestionRepository(
        remote: SecurityQuestionRemoteDataSource,
        local: SecurityQuestionLocalDataSource
    ): SecurityQuestionRepository {
        // The same local instance also reaches the repository's base class.
        return SecurityQuestionRepositoryImpl(
            remote = remote,
            local = local,
        )
    }


    @Singleton
    @Provides
    fun provideRequestSecurityQuestion(
        securityQuestionRepository: SecurityQuestionRepository,
    ): RequestSecurityQuestion {
        return RequestSecurityQuestion(
            securityQuestionRepository = securityQuestionRepository
        )
    }

    @Singleton
    @Provides
    fun provideUpdateSecurityQuestion(
        securityQuestionRepository: SecurityQuestionRepository,
        userConfigRepository: UserConfigRepository,
        pinEncryption: PinEncryption,
        payloadEncryption: PayloadEncryption
    ): UpdateSecurityQuestion {
        // Unlike the request use case, updating also needs user configuration and both PIN and
        // payload encryption, all supplied by bindings outside this module.
        return UpdateSecurityQuestion(
            securityQuestionRepository = securityQuestionRepository,
            userConfigRepository = userConfigRepository,
            pinEncryption = pinEncryption,
            payloadEncryption = payloadEncryption
        )
    }
}
