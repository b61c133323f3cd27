/*
 * Provides a single app-wide InboxModule built with InboxDetailActivity's class.
 */
package module.feature.inbox.presentation

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import module.corecustomer.customerhub.feature.InboxModule

@Module
object InboxDetailInjection {
    @Provides
    @Singleton
    fun provideInboxModule(): InboxModule {
        return InboxModule(InboxDetailActivity::class)
    }
}
