// Stands in for Koin 0.9's org.koin.standalone (koin-core 0.9.x, which Maven Central does not
// serve): the global context that startKoin fills, and injection into a KoinComponent.
package org.koin.standalone

import org.koin.KoinContext
import org.koin.core.bean.BeanRegistry
import org.koin.log.EmptyLogger
import org.koin.log.Logger

object StandAloneContext {

    var koinContext = KoinContext(BeanRegistry())

    var logger: Logger = EmptyLogger()
}

interface KoinComponent

inline fun <reified T> KoinComponent.inject(name: String = "") = lazy { StandAloneContext.koinContext.get<T>(name) }
