package app.wallet.core.util.extension

/**
 * Email addresses with their name hidden but its first two letters: jo*******@mail.com for
 * johnsmith@mail.com.
 */
object EmailMasker {
    @JvmStatic
    fun mask(email: String): String {
        val at = email.indexOf('@')
        return if (at <= 2) email else email.take(2) + "*".repeat(at - 2) + email.substring(at)
    }
}
