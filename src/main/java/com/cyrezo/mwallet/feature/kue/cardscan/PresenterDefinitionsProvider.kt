package com.cyrezo.mwallet.feature.kue.cardscan

import kotlin.reflect.KClass

/**
 * Supplies the definitions registered for clazz, looked up by type only.
 */
class PresenterDefinitionsProvider(private val koinContext: l.c.b, private val clazz: KClass<*>) : Function0<List<l.c.e.a.a<*>>> {

    override fun invoke(): List<l.c.e.a.a<*>> = create()

    fun create(): List<l.c.e.a.a<*>> {
        return koinContext.a().a(clazz)
    }

}
