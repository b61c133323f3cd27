// Stands in for Koin 0.9's org.koin.KoinContext (koin-core 0.9.x, which Maven Central does not
// serve): resolves a definition of the registry and builds its instance with the given parameters.
package org.koin

import org.koin.core.bean.BeanDefinition
import org.koin.core.bean.BeanRegistry
import org.koin.dsl.context.ParameterDefinition
import org.koin.dsl.context.ParameterHolder
import org.koin.dsl.context.emptyParameters
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

class KoinContext(val beanRegistry: BeanRegistry) {

    inline fun <reified T> get(name: String = "", noinline parameters: ParameterDefinition = emptyParameters()): T =
            if (name.isEmpty()) resolveInstance(T::class, parameters) { beanRegistry.searchAll(T::class) }
            else resolveInstance(T::class, parameters) { beanRegistry.searchByName(name, T::class) }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolveInstance(clazz: KClass<*>, parameters: ParameterDefinition, definitionResolver: () -> List<BeanDefinition<*>>): T {
        val candidates = definitionResolver()
        val definition = candidates.singleOrNull()
                ?: error((if (candidates.isEmpty()) "No definition found" else "Multiple definitions found") + " to resolve type '${clazz.java.name}'")
        StandAloneContext.logger.log("Resolve class[${clazz.java.name}] with $definition")
        return definition.instance(ParameterHolder(parameters())) as T
    }
}
