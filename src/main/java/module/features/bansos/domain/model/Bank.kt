/*
 * A bank entry whose channelCode and channelMeta share names with product and QRIS parameters.
 */
package module.features.bansos.domain.model

data class Bank(val name: String, val desc: String, val channelCode: String, val channelMeta: String, val iconUrl: String)
