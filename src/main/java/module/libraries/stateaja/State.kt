/*
 * Marker interface with no members that bounds the state type of both view models.
 */
package module.libraries.stateaja

interface State
