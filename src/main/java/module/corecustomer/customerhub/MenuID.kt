/*
 * Numeric menu identifiers declared as compile-time constants, usable in when branches.
 */
package module.corecustomer.customerhub

object MenuID {
    const val P2P = 1
    const val KUE = 801
}
