/*
 * Provides one shared MetaData whose four fields are all set to empty strings.
 */
package module.features.payment.domain.model

val META_DATA_INIT = MetaData("", "", "", "")
