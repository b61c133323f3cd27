/*
 * Payload type that is removed from the data manager once read.
 */
package module.libraries.core.navigation.data

abstract class ConsumableActivityPayload : ActivityPayload()
