/*
 * Supplies one shared AvatarModule through Dagger, built around AvatarActivity's class so other
 * modules can open this screen.
 */
package module.feature.avatar.presentation

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import module.corecustomer.customerhub.feature.AvatarModule

@Module
object AvatarInjection {
    @Provides
    @Singleton
    fun provideAvatarModule(): AvatarModule = AvatarModule(AvatarActivity::class)
}
