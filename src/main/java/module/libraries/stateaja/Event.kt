/*
 * Marker interface with no members that bounds StateEventViewModel's event type.
 */
package module.libraries.stateaja

interface Event
