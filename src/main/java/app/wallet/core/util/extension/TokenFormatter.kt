package app.wallet.core.util.extension

/** A withdrawal token in groups of three digits to read out, "123456" gives "123 456". */
fun String.formatToken(): String = chunked(3).joinToString(" ")
