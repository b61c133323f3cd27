/*
 * Registers the email feature with navigation: an EmailModule bound to EmailActivity and a deep
 * link that opens it. Both are singletons, and the deep link receives the provided EmailModule, so
 * it targets that same instance.
 */
package module.feature.email.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.collections.listOf
import module.corecustomer.customerhub.feature.EmailModule
import module.libraries.core.navigation.contract.ModuleNavigation

@Module
internal object EmailInjection {

    /**
     * One shared empty callback object is returned for every deep-link navigation.
     */
    private val callback = object : ModuleNavigation.ActivityCallback {}

    @Singleton
    @Provides
    fun provideEmailModule() = EmailModule(
        EmailActivity::class
    )

    @Singleton
    @Provides
    fun provideDeeplinkEmail(
        emailModule: EmailModule
    ) = EmailModule.DeepLink(
        paths = listOf("/applink/gudeg"),
        deepLinkAction = { data, navigator ->
            if (data.path == "/applink/gudeg") {
                val action = data.queries["action"]
                navigator.navigateTo(
                    featureModule = emailModule,
                    payload = if (action?.equals("email_verification", true) == true) {
                        EmailModule.EmailEvent.EmailVerification(false)
                    } else {
                        EmailModule.EmailEvent.ChangeEmail
                    },
                    callback = { callback }
                )

            }
        }
    )
}
