/*
 * Dagger module that gives the shared customer hub the user feature's entry points: a language
 * module and a recovery module, each tied to the activity class that opens it, plus a recovery
 * deep link handler. The deep link provider receives the same singleton recovery module and reads
 * local user data inside the handler, so the check uses the user stored when a link arrives.
 */
package module.feature.user.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.LanguageModule
import module.corecustomer.customerhub.feature.RecoveryAccountModule
import module.feature.user.domain.model.ServiceType
import module.feature.user.domain.usecase.GetUserDataLocal
import module.feature.user.presentation.account_recovery.AccountRecoveryActivity
import module.feature.user.presentation.language.LanguageActivity

@Module
object UserInjection {

    @Singleton
    @Provides
    fun provideLanguageModule(): LanguageModule {
        return LanguageModule(LanguageActivity::class)
    }

    @Singleton
    @Provides
    fun provideRecoveryAccountModule(): RecoveryAccountModule {
        return RecoveryAccountModule(AccountRecoveryActivity::class)
    }


    @Singleton
    @Provides
    fun provideDeeplink(
        recoveryAccountModule: RecoveryAccountModule,
        getUserDataLocal: GetUserDataLocal
    ): RecoveryAccountModule.DeepLink {

        return RecoveryAccountModule.DeepLink(listOf("/applink/recovery")) { deepLinkData, navigator ->
            if (deepLinkData.path == "/applink/recovery"){
                val userData = getUserDataLocal()
                if (userData.serviceType == ServiceType.BasicService){
                    navigator.navigateTo(recoveryAccountModule)
                }
            }
        }

    }
}
