/*
 * Empty class whose only role is implementing the Kue marker interface.
 */
package module.feature.kue.domain.entity

class Mandiri : Kue {

}
