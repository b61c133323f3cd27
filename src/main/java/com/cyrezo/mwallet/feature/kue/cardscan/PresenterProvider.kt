/*
 * Lazy initializer that resolves ContractCardScan.Action from the global Koin context. It passes
 * the caller's parameter function through unchanged, so the fragment's "view common" entry reaches
 * the definition. An empty name searches by class and any other name searches by that name.
 */
package com.cyrezo.mwallet.feature.kue.cardscan

import android.content.ComponentCallbacks

class PresenterProvider(private val callbacks: ComponentCallbacks, private val name : String, private val parameters: ()->Map<String, Any?>) : Function0<ContractCardScan.Action> {

    override fun invoke(): ContractCardScan.Action = resolve()

    fun resolve(): ContractCardScan.Action {
        val koinContext = org.koin.standalone.StandAloneContext.koinContext
        val clazz = ContractCardScan.Action::class
        return if(name.isEmpty()) koinContext.resolveInstance(clazz, parameters, PresenterDefinitionsProvider(koinContext, clazz)
        ) else koinContext.resolveInstance(clazz, parameters, PresenterNamedProvider(koinContext, name)
        )
    }

}
