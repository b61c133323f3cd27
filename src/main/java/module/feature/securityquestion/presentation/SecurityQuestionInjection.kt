/*
 * Dagger module that provides one singleton SecurityQuestionModule bound to
 * SecurityQuestionActivity, plus a deep link entry that routes its one applink path to that
 * module.
 */
package module.feature.securityquestion.presentation

import dagger.Module
import dagger.Provides
import module.corecustomer.customerhub.feature.SecurityQuestionModule
import module.libraries.core.navigation.contract.ModuleNavigation
import javax.inject.Singleton

@Module
object SecurityQuestionInjection {
    @[Provides Singleton]
    fun provideSecurityQuestionModule() = SecurityQuestionModule(SecurityQuestionActivity::class)

    @[Provides Singleton]
    /**
     * The handler navigates only when data.path equals the registered path, opening the screen
     * with Data(false) and an empty callback; any other path does nothing.
     */
    fun provideDeeplinkSecurityQuestion(securityQuestionModule: SecurityQuestionModule) =
        SecurityQuestionModule.DeepLink(
            listOf("/applink/lemper"),
            { data, navigator ->
                when (data.path) {
                    "/applink/lemper" -> navigator.navigateTo(
                        securityQuestionModule,
                        SecurityQuestionModule.Data(false)
                    ) { object : SecurityQuestionModule.SecurityQuestionCallback {} }
                }
            }
        )
}
