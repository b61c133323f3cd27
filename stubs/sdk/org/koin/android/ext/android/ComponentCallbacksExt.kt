// Stands in for Koin 0.9's org.koin.android.ext.android (koin-android 0.9.x, which Maven Central
// does not serve): startKoin registers the modules' definitions, inject and get resolve them with
// the caller's parameters map.
package org.koin.android.ext.android

import android.app.Application
import android.content.ComponentCallbacks
import org.koin.KoinContext
import org.koin.core.bean.BeanDefinition
import org.koin.core.bean.BeanRegistry
import org.koin.dsl.context.ParameterDefinition
import org.koin.dsl.context.emptyParameters
import org.koin.dsl.module.Module
import org.koin.log.Logger
import org.koin.standalone.StandAloneContext

fun ComponentCallbacks.startKoin(application: Application, modules: List<Module>, logger: Logger) {
    val registry = BeanRegistry()
    registry.definitions += BeanDefinition("", Application::class, true) { application }
    modules.forEach { registry.definitions += it().definitions }
    StandAloneContext.logger = logger
    StandAloneContext.koinContext = KoinContext(registry)
}

inline fun <reified T> ComponentCallbacks.inject(name: String = "", noinline parameters: ParameterDefinition = emptyParameters()) =
        lazy { get<T>(name, parameters) }

inline fun <reified T> ComponentCallbacks.get(name: String = "", noinline parameters: ParameterDefinition = emptyParameters()): T =
        StandAloneContext.koinContext.get(name, parameters)
