/*
 * Contract for a module's alias; the customer feature module bases derive it from their simple
 * class name.
 */
package module.corecustomer.customerhub

interface NavigationModule {
    val alias: String
}
