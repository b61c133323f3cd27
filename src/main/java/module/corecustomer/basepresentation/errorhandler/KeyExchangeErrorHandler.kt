/*
 * Single-method functional interface for showing the key-exchange error to the user.
 */
package module.corecustomer.basepresentation.errorhandler

fun interface KeyExchangeErrorHandler {

    fun showDialog()
}
