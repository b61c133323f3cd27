/*
 * Provides one shared Inquiry with zero amount and no payment methods or bill lines.
 */
package module.features.payment.domain.model

val INQUIRY_INIT = Inquiry("", "", 0, mutableListOf(), mutableListOf())
