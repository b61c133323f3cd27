/*
 * Build flavors, each carrying an integer code: production 0, staging 1, development 2.
 */
package module.corecustomer.baseabstraction

enum class BuildFlavorType(val code: Int) {
    DEVELOPMENT(2),
    STAGING(1),
    PRODUCTION(0),
}
