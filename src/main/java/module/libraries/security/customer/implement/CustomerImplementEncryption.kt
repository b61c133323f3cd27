/*
 * Declares one contract: supplying an app name, which may be null.
 */
package module.libraries.security.customer.implement

interface CustomerImplementEncryption {

    fun appName(): String?

}
