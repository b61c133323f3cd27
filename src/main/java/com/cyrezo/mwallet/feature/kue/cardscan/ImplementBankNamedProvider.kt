package com.cyrezo.mwallet.feature.kue.cardscan

import emoney.card.sdk.bank.ImplementBank

/**
 * Supplies the definitions registered under name for ImplementBank.
 */
class ImplementBankNamedProvider(private val koinContext: l.c.b, private val name: String) : Function0<List<l.c.e.a.a<*>>> {

    override fun invoke(): List<l.c.e.a.a<*>> = create()

    fun create(): List<l.c.e.a.a<*>> {
        return koinContext.a().a(name, ImplementBank::class)
    }

}
