package app.wallet.core.util.extension

import com.google.gson.Gson

/** Objects as text for the bill rows that carry them. */
object ObjectFormatter {

    /** A funding source as its JSON, the keys of its @SerializedName fields. */
    @JvmStatic
    fun formatFromFunds(funds: Any): String = Gson().toJson(funds)
}
