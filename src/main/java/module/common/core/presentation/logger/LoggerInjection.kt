/*
 * Dagger module that binds Logger to LoggerImpl, scoped as a singleton in its component.
 */
package module.common.core.presentation.logger

import dagger.Binds
import dagger.Module
import module.corecustomer.basedata.Logger
import javax.inject.Singleton

@Module
abstract class LoggerInjection {

    @Binds
    @Singleton
    abstract fun bindDeepLinkNavigator(loggerImpl: LoggerImpl): Logger
}
