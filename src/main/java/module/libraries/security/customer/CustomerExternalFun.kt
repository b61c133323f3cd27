/*
 * Declares native appName from the CustomerKey library, which is loaded at class initialization; a
 * failure to load is silently ignored.
 */
package module.libraries.security.customer

class CustomerExternalFun {

    private fun loadLibrary() {
        runCatching {
            System.loadLibrary("CustomerKey")
        }
    }

    external fun appName(): String

    companion object {
        init {
            CustomerExternalFun().loadLibrary()
        }
    }
}
