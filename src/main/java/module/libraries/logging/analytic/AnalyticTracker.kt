/*
 * Declares what an analytics backend must support: screen, event and purchase tracking, and user
 * identity, login state and attributes.
 */
package module.libraries.logging.analytic

interface AnalyticTracker {
    fun setScreenTracker(screenName: String, screenClass: String)
    fun putEventTracker(event: AnalyticEvent)
    fun putPurchaseTracker(event: PurchaseEvent)
    fun setUserIdentifier(identifier:String)
    fun setLoggedIn(loginStatus:Boolean)
    fun setUserAttribute(attributes: AnalyticProperty, setAsBase:Boolean)
    fun isLoggedIn():Boolean
}
