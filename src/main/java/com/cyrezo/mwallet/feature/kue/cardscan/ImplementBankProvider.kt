package com.cyrezo.mwallet.feature.kue.cardscan

import android.content.ComponentCallbacks

import emoney.card.sdk.bank.ImplementBank

/**
 * Works like PresenterProvider, but the parameters come from a fixed factory call rather than the
 * caller. An empty name resolves by type.
 */
class ImplementBankProvider(private val callbacks: ComponentCallbacks, private val name : String) : Function0<ImplementBank> {

    override fun invoke(): ImplementBank = resolve()

    fun resolve(): ImplementBank {
        val parameters = l.c.f.a.c_2.a()
        val koinContext = l.c.i.b.c.a() as l.c.b
        val clazz = ImplementBank::class
        return if(name.isEmpty()) koinContext.a(clazz, parameters, ImplementBankDefinitionsProvider(koinContext, clazz)
        ) else koinContext.a(clazz, parameters, ImplementBankNamedProvider(koinContext, name)
        )
    }

}
