/*
 * Supplies a CoBranding default in which every field is an empty string.
 */
package module.feature.user.domain.model

val CO_BRANDING_INIT = CoBranding("", "", "", "", "", "", "", "", "")
