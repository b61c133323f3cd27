package module.feature.kue.library.reader

object MandiriEmoneyConstants {

    const val COMMAND_SELECT_EMONEY = "00A40400080000000000000001"		// Select Emoney Applet
    /**
     * ISO 7816 status word for a command the card accepted.
     */
    const val COMMAND_SUCCESS: String = "9000"			                // Command Success
    const val COMMAND_GET_CERTIFICATE: String = "00E0000000" 		    // Get Validated Command to create Card Status Log
    const val COMMAND_LAST_BALANCE: String = "00B500000A"				// Command Check Last Balance
    const val COMMAND_CARD_INFO: String = "00b300003F"					// Command Check Card ID

    const val COMMAND_CARD_ATTRIBUTE = "00F210000B"
    const val COMMAND_APPLET_REVERSAL = "00E70000"
    const val COMMAND_NEW_APPLET_UPDATE_CONSTANT = "00E5000046"

    /**
     * Zero-filled hex fields; two characters make one byte, so 20 characters are 10 bytes.
     */
    const val SOURCE_OFF_ACCOUNT = "00000000000000000000"
    const val PINEMONEY = "000000000000" // 6bytes = 000000000000
    const val INSTITUTION_REFF = "0000000000000000" // 8bytes = 0000000000000000
    const val COUNTER_CARD = "0000000000000000" //8bytes = 0000000000000000
    const val MERCHANT_DATA =
        "0000000000000000000000000000000000000000" // 20 bytes

}
