// Stands in for Koin 0.9's org.koin.core.bean (koin-core 0.9.x, which Maven Central does not serve):
// the definitions that startKoin's modules declare, and the registry that holds them.
package org.koin.core.bean

import org.koin.dsl.context.ParameterHolder
import kotlin.reflect.KClass

class BeanDefinition<out T>(val name: String, val clazz: KClass<*>, val isSingleton: Boolean, val definition: (ParameterHolder) -> T) {

    private var instance: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun instance(parameters: ParameterHolder): T =
            if (!isSingleton) definition(parameters)
            else synchronized(this) { (instance ?: definition(parameters).also { instance = it }) as T }

    override fun toString() = "Bean[name='$name', class=${clazz.java.name}, singleton=$isSingleton]"
}

class BeanRegistry {

    val definitions = mutableListOf<BeanDefinition<*>>()

    fun searchAll(clazz: KClass<*>): List<BeanDefinition<*>> = definitions.filter { it.clazz == clazz }

    fun searchByName(name: String, clazz: KClass<*>): List<BeanDefinition<*>> =
            definitions.filter { it.name == name && it.clazz == clazz }
}
