/*
 * Exception with no message, caught by the readers after card commands fail.
 */
package module.feature.kue.library.exceptions

class IsoDepCommandException: Exception()
