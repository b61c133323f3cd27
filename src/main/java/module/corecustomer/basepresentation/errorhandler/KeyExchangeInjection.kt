/*
 * Dagger module that binds KeyExchangeErrorHandler to KeyExchangeErrorHandlerImpl, so injecting
 * the interface yields the implementation.
 */
package module.corecustomer.basepresentation.errorhandler

import dagger.Binds
import dagger.Module

@Module
abstract class KeyExchangeInjection {

    @Binds
    abstract fun bind(imp: KeyExchangeErrorHandlerImpl): KeyExchangeErrorHandler
}
