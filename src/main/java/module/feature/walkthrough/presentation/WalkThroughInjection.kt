/*
 * Provides one app-wide WalkThroughModule instance, built from WalkthroughActivity's class,
 * through the singleton component so it can be injected elsewhere.
 */
package module.feature.walkthrough.presentation

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import module.corecustomer.customerhub.feature.WalkThroughModule

@Module
@InstallIn(SingletonComponent::class)
internal object WalkThroughInjection {

    @Singleton
    @Provides
    fun provideWalkThroughModule() = WalkThroughModule(WalkthroughActivity::class)
}
