/*
 * Registers a singleton form module bound to GenericFormActivity and a deep link entry that routes
 * four paths to it. The handler turns the matched path into the payload passed with navigation.
 * The two non-pending paths carry a CheckState built from the hashcode query, while both pending
 * paths carry partner, title, message and duration. Any missing or non-string query value becomes
 * an empty string.
 */
package module.features.mojito.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.GenericFormModule
import module.features.mojito.presentation.ui.GenericFormActivity

@Module
object GenericFormInjection {

    @Provides
    @Singleton
    fun provideFormModule(): GenericFormModule {
        return GenericFormModule(GenericFormActivity::class)
    }

    @Provides
    @Singleton
    fun provideFormDeeplinkItem(formModule: GenericFormModule): GenericFormModule.DeepLink {
        return GenericFormModule.DeepLink(listOf("/home/form", "/home/form/pending", "/applink/mojito", "/applink/mojito/pending")) { deeplinkData, module ->
            module.navigateTo(formModule, deeplinkData.let {
                // Only an exact match counts, so "/home/form/pending" gives false here and falls
                // to the Pending branch.
                val sevaForm = it.path == "/home/form" || it.path == "/applink/mojito"
                if (sevaForm) {
                    GenericFormModule.Payload.CheckState(
                        it.queries["hashcode"] as? String ?: ""
                    )
                } else {
                    GenericFormModule.Payload.Pending(
                        it.queries["partner"] as? String ?: "",
                        it.queries["title"] as? String ?: "",
                        it.queries["message"] as? String ?: "",
                        it.queries["duration"] as? String ?: ""
                    )
                }
            })
        }
    }
}
