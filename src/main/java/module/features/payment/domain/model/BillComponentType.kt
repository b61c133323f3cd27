/*
 * Holds string tags naming bill component kinds, from dividers and banners to fee, voucher and
 * encrypted rows.
 */
package module.features.payment.domain.model

object BillComponentType {
	const val BOLD = "bold"
	const val BANNER = "banner"
	const val BONBAL = "bonbal"
	const val DIVIDER = "divider"
	const val DASH_DIVIDER = "dash_divider"
	const val DONATION = "donation"
	const val ENCRYPTED = "encrypted"
	/**
	 * Upper-case unlike the other tags, so an exact comparison must use this spelling.
	 */
	const val COPYABLE = "COPYABLE"
	const val FEE = "fee"
	const val ICON_INFO = "icon_info"
	const val LINE_DIVIDER = "line_divider"
	const val NON_ENCRYPTED = "non_encrypted"
	const val SECTION_DIVIDER = "section_divider"
	const val VOUCHER = "voucher"
}
