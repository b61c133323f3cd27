/*
 * Exception with no message and no added fields or behaviour.
 */
package module.feature.kue.library.exceptions

class UpdateBalanceException: Exception()
