/*
 * Contract for app-wide setup, foreground tracking, and user login and logout hooks.
 */
package module.corecustomer.basepresentation.application

interface BraneRoApp{
    var isAppInForeground: Boolean

    fun initialize()
    fun userLogin()
    fun userLogout()
}
