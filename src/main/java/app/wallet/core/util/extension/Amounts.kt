package app.wallet.core.util.extension

/** Sums of amounts that may be missing. */
object Amounts {

    /** The total of an amount and its fee, a missing one counting as 0. */
    @JvmStatic
    fun orIf(amount: Double?, fee: Double?): Double = (amount ?: 0.0) + (fee ?: 0.0)
}
