/*
 * Shared string constants: HTTP method names, the default filled into missing error fields, and
 * exception messages for request signing, encryption and response checks.
 */
package module.libraries.utilities.security.constant

object DefaultValueConstant {
    const val METHOD_GET = "GET"
    const val METHOD_POST = "POST"
    const val METHOD_PUT = "PUT"
    const val METHOD_DELETE = "DELETE"

    /**
     * ErrorEntity.toError substitutes this for a null status or message, so Error fields are never
     * null.
     */
    const val LA_INITIAL_EMPTY = ""

    const val EXCEPTION_IMSI_NOT_SET = "IMSI NOT SET!"
    const val EXCEPTION_IMEI_NOT_SET = "IMEI NOT SET!"
    const val EXCEPTION_VERSION_NOT_SET = "VERSION NOT SET!"
    const val EXCEPTION_ENCRYPT_FAILED_DIGITAL_SIGNATURE = "FAILED TO ENCRYPT DIGITAL SIGNATURE!"
    const val EXCEPTION_ENCRYPT_FAILED_BODY = "FAILED TO ENCRYPT BODY!"
    const val EXCEPTION_SERVER_DIGITAL_SIGNATURE_EMPTY = "SERVER DIGITAL SIGNATURE HEADER EMPTY!"
    const val EXCEPTION_SERVER_TIMESTAMP_EMPTY = "SERVER TIMESTAMP HEADER EMPTY!"
    const val EXCEPTION_DIGITAL_SIGNATURE_NOT_MATCH = "DIGITAL SIGNATURE NOT MATCH!"
    const val EXCEPTION_DECRYPT_FAILED_BODY = "FAILED TO DECRYPT BODY!"
    const val EXCEPTION_DECRYPT_EMPTY_BODY = "FAILED TO GET BODY!"
}
