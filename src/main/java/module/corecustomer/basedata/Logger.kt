/*
 * Logging contract with a tag on every call. Data is passed as key-value pairs or as one string,
 * and httpLog takes the same pair form.
 */
package module.corecustomer.basedata

interface Logger {

    fun log(
        tag: String,
        vararg data: Pair<String, String>
    )

    fun log(
        tag: String,
        data: String
    )

    /**
     * Same shape as the pair-based log, kept separate for HTTP traffic.
     */
    fun httpLog(
        tag: String,
        vararg data: Pair<String, String>
    )

}
