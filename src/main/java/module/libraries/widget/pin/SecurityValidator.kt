/*
 * Watches a PinView and classifies its text. Once the text reaches itemCount characters,
 * onComplete copies it into a CharArray and passes it through checkPinFormat, then hands the
 * resulting PinStatus to the callback. With hasPatternCheck, isPinInvalid chooses Error or
 * Success; without it the result is always Success.
 */
package module.libraries.widget.pin

import android.text.Editable
import android.text.TextWatcher
import com.chaos.view.PinView

object SecurityValidator {

    sealed class PinStatus {
        class Success(val pin: CharArray) : PinStatus()
        class Error(val pin: CharArray, val exception: Exception) : PinStatus()

        object Reset : PinStatus()

    }

    fun PinView.onComplete(
        hasPatternCheck: Boolean,
        afterTextChanged: ((PinStatus) -> Unit)
    ) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {

                // Reset is sent whenever the length becomes 1, by typing or deleting; clearing to
                // empty sends nothing.
                if (editable.length == itemCount)
                    afterTextChanged.invoke(checkPinFormat(editable.toCharArray(), hasPatternCheck))
                else if (editable.length == 1)
                    afterTextChanged.invoke(PinStatus.Reset)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }


    fun Editable.toCharArray(): CharArray = CharArray(length).apply {
        getChars(0, length, this, 0)
    }

    fun checkPinFormat(pin: CharArray, hasPatternCheck: Boolean): PinStatus {
        // rejects pins made of one repeated digit or of an ascending or descending run

        return if (hasPatternCheck) {
            if (isPinInvalid(pin)) PinStatus.Error(pin, Exception("Not Match"))
            else PinStatus.Success(pin)
        } else {
            PinStatus.Success(pin)
        }

    }


    private fun isPinInvalid(charArray: CharArray): Boolean {
        // Each adjacent pair gives flags for equal, one higher and one lower; in "1234" every pair
        // is one higher, so it is invalid, while "1357" sets no flag.
        val list = charArray.toList().zipWithNext { first, second ->
            Triple(
                second == first,
                second == first + 1,
                second == first - 1
            )
        }


        // For zero or one chars the pair list is empty, so all three checks are true and the pin
        // is invalid.
        val allSame = list.all { it.first }
        val allOrder = list.all { it.second }
        val allBack = list.all { it.third }

        return when {

            allBack -> {

                true
            }
            allSame || allOrder -> {

                true
            }
            else -> false
        }
    }
}
