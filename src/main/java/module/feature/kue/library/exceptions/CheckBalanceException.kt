/*
 * Exception that only carries the given message; it adds no behaviour to Exception.
 */
package module.feature.kue.library.exceptions

class CheckBalanceException(msg: String) : Exception(msg)
