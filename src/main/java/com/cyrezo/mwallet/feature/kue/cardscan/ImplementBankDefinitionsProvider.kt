/*
 * Returns every bean definition that the global Koin registry holds for one class, through
 * searchAll. ImplementBankProvider uses this when it has no name.
 */
package com.cyrezo.mwallet.feature.kue.cardscan

import kotlin.reflect.KClass

class ImplementBankDefinitionsProvider(private val koinContext: org.koin.KoinContext, private val clazz: KClass<*>) : Function0<List<org.koin.core.bean.BeanDefinition<*>>> {

    override fun invoke(): List<org.koin.core.bean.BeanDefinition<*>> = create()

    fun create(): List<org.koin.core.bean.BeanDefinition<*>> {
        return koinContext.beanRegistry.searchAll(clazz)
    }

}
