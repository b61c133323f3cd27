/*
 * Base type for data handed to an activity during navigation.
 */
package module.libraries.core.navigation.data

abstract class ActivityPayload
