/*
 * Supplies the PIN feature's Dagger bindings: one singleton module per screen tying it to its
 * activity class, deep-link handlers that turn app-link paths into navigation, and a named journey
 * string. The deep-link providers take the provided module as a parameter, so a link opens the
 * same singleton module that in-app routers use.
 */
package module.feature.pin.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.ChangePinModule
import module.corecustomer.customerhub.feature.NewPinModule
import module.corecustomer.customerhub.feature.ResetPinModule
import module.corecustomer.customerhub.feature.SecurityPinModule
import module.feature.pin.presentation.changepin.ChangePinActivity
import module.feature.pin.presentation.newpin.NewPinActivity
import module.feature.pin.presentation.resetpin.ResetPinActivity

@Module
object SecurityPinInjection {

    @Singleton
    @Provides
    fun provideSecurityPinModule(): SecurityPinModule {
        return SecurityPinModule(SecurityPinActivity::class)
    }

    @Singleton
    @Provides
    fun provideResetPinModule(): ResetPinModule {
        return ResetPinModule(ResetPinActivity::class)
    }

    @Singleton
    @Provides
    fun provideNewPinModule(): NewPinModule {
        return NewPinModule(NewPinActivity::class)
    }

    @Singleton
    @Provides
    fun provideChangePinModule(): ChangePinModule {
        return ChangePinModule(ChangePinActivity::class)
    }

    @Singleton
    @Provides
    fun provideDeeplinkChangePin(changePinModule: ChangePinModule): ChangePinModule.DeepLink {
        // Lists the one path this handler claims; the when below has no else branch, so any other
        // path that reaches the lambda does nothing.
        return ChangePinModule.DeepLink(
            listOf(
                "/applink/bacang/change"
            )
        ) { data, navigator ->
            when (data.path) {
                "/applink/bacang/change" -> navigator.navigateTo(
                    changePinModule,
                    ChangePinModule.Payload(ChangePinModule.ChangePinModuleOrigin.DEEPLINK)
                )
            }
        }
    }

    @Singleton
    @Provides
    fun provideDeeplinkResetPin(resetPinModule: ResetPinModule): ResetPinModule.DeepLink {
        return ResetPinModule.DeepLink(
            listOf(
                "/applink/bacang/reset",
                "/applink/bacang/mlink"
            )
        ) { data, navigator ->
            val magicLinkToken = data.queries["tkn"]
            // The token is read from the tkn query before branching, but only the mlink path uses
            // it.
            when (data.path) {
                "/applink/bacang/reset" -> navigator.navigateTo(
                    resetPinModule,
                    ResetPinModule.Payload.Origin(ResetPinModule.Payload.ResetPinModuleOrigin.DEEPLINK)
                )

                "/applink/bacang/mlink" -> if (!magicLinkToken.isNullOrEmpty()) {
                    // Navigates only with a non-empty token; a link such as
                    // /applink/bacang/mlink?tkn= with an empty value, or with no tkn at all, is
                    // dropped without any navigation.
                    navigator.navigateTo(
                        resetPinModule,
                        ResetPinModule.Payload.VerifyMagiclink(magicLinkToken)
                    )
                }
            }
        }
    }

    @Singleton
    @Provides
    @Named("JOURNEY_RESET_PIN")
    fun provideJourneyResetPin(): String {
        return "reset-pin"
    }
}
