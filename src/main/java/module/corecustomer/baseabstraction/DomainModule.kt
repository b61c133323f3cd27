/*
 * Names a domain module; the builder and config interfaces take one to produce per-module network
 * settings.
 */
package module.corecustomer.baseabstraction

interface DomainModule {
    val name: String
}
