/*
 * Marker interface with no members, which Mandiri implements.
 */
package module.feature.kue.domain.entity

interface Kue
