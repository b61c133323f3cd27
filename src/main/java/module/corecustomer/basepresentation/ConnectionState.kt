/*
 * Lists the three connection qualities: online, offline and slow.
 */
package module.corecustomer.basepresentation

enum class ConnectionState {
    ONLINE, OFFLINE, SLOW_CONNECTION
}
