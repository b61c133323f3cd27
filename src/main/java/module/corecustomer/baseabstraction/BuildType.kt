/*
 * The two build types, debug and release, with no extra data.
 */
package module.corecustomer.baseabstraction

enum class BuildType {
    DEBUG,
    RELEASE
}
