// Stands in for Koin 0.9's org.koin.log (koin-core 0.9.x, which Maven Central does not serve): where
// the container writes what it resolves.
package org.koin.log

interface Logger {
    fun log(msg: String)
}

class EmptyLogger : Logger {
    override fun log(msg: String) {}
}
