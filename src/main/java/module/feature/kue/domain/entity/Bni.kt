/*
 * Member-less class whose only role is to implement Kue.
 */
package module.feature.kue.domain.entity

class Bni : Kue
