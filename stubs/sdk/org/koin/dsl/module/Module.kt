// Stands in for Koin 0.9's org.koin.dsl.module (koin-core 0.9.x, which Maven Central does not
// serve): a module is what builds a Context of definitions.
package org.koin.dsl.module

import org.koin.dsl.context.Context

typealias Module = () -> Context

fun applicationContext(init: Context.() -> Unit): Module = { Context().apply(init) }
