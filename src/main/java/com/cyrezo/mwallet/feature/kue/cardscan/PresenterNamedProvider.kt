/*
 * Returns the Koin bean definitions registered under one name for ContractCardScan.Action.
 * PresenterProvider uses this when it is given a non-empty name.
 */
package com.cyrezo.mwallet.feature.kue.cardscan

class PresenterNamedProvider(private val koinContext: org.koin.KoinContext, private val name: String) : Function0<List<org.koin.core.bean.BeanDefinition<*>>> {

    override fun invoke(): List<org.koin.core.bean.BeanDefinition<*>> = create()

    fun create(): List<org.koin.core.bean.BeanDefinition<*>> {
        return koinContext.beanRegistry.searchByName(name, ContractCardScan.Action::class)
    }

}
