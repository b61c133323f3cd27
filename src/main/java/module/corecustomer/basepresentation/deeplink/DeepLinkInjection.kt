/*
 * Dagger module that binds DeepLinkNavigatorImpl as the DeepLinkNavigator, scoped as a singleton.
 */
package module.corecustomer.basepresentation.deeplink

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DeepLinkInjection {
    @Binds
    @Singleton
    abstract fun bindDeepLinkNavigator(
        deepLinkNavigatorImpl: DeepLinkNavigatorImpl,
    ): DeepLinkNavigator
}
