// Stands in for Koin 0.9's org.koin.dsl.context (koin-core 0.9.x, which Maven Central does not
// serve): a module's definitions (bean, factory, get) and the parameters map that inject hands on.
package org.koin.dsl.context

import org.koin.core.bean.BeanDefinition
import org.koin.standalone.StandAloneContext

typealias ParameterDefinition = () -> Map<String, Any?>

fun emptyParameters(): ParameterDefinition = { emptyMap() }

class ParameterHolder(val values: Map<String, Any?>) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T = values[key] as T
}

class Context {

    val definitions = mutableListOf<BeanDefinition<*>>()

    inline fun <reified T> bean(name: String = "", noinline definition: (ParameterHolder) -> T) {
        definitions += BeanDefinition(name, T::class, true, definition)
    }

    inline fun <reified T> factory(name: String = "", noinline definition: (ParameterHolder) -> T) {
        definitions += BeanDefinition(name, T::class, false, definition)
    }

    inline fun <reified T> get(name: String = ""): T = StandAloneContext.koinContext.get(name)
}
