/*
 * Lazy initializer that resolves an ImplementBank from the global standalone Koin context with
 * empty parameters. An empty name searches all definitions of the class, and any other name
 * searches by that name. Each call to resolve asks Koin again, so caching depends on the lazy
 * delegate that holds this provider.
 */
package com.cyrezo.mwallet.feature.kue.cardscan

import android.content.ComponentCallbacks

import emoney.card.sdk.bank.ImplementBank

class ImplementBankProvider(private val callbacks: ComponentCallbacks, private val name : String) : Function0<ImplementBank> {

    override fun invoke(): ImplementBank = resolve()

    fun resolve(): ImplementBank {
        val parameters = org.koin.dsl.context.emptyParameters()
        val koinContext = org.koin.standalone.StandAloneContext.koinContext
        val clazz = ImplementBank::class
        return if(name.isEmpty()) koinContext.resolveInstance(clazz, parameters, ImplementBankDefinitionsProvider(koinContext, clazz)
        ) else koinContext.resolveInstance(clazz, parameters, ImplementBankNamedProvider(koinContext, name)
        )
    }

}
