/*
 * Provides an on-screen numeric keypad that builds an entry as a list of digits and reports the
 * joined string to a KeyboardListener after every edit attempt. The constructors inflate the
 * layout and wire one shared click listener, which works out the key by comparing the clicked view
 * to each key's view. configure must then be called to set the listener, an optional preset value,
 * and the mode code that picks the length limit and which extra keys show. Until configure runs
 * there is no listener, so key presses change the digits without reporting. A positive preset
 * replaces the digits, blocks appending, deleting and long-press clearing, and unhooks most key
 * clicks.
 */
package com.cyrezo.mwallet.custom.widget

import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyrezo.mwallet.R

open class WidgetCustomKeyboard : ConstraintLayout {
    /**
     * Assigned only in configure; every report uses a safe call, so it is skipped while this is
     * null.
     */
    private var onKeyPressedListener: KeyboardListener? = null
    /**
     * Preset from configure; any value above zero locks appending, deleting and long-press
     * clearing, while zero, negative or null leaves editing open.
     */
    private var initialValue: Int? = null
    /**
     * Looked up on the first key tap, not at construction.
     */
    private val vibrator by lazy { context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Digits of the entry, oldest first, joined with no separator for reporting; under a preset it
     * instead holds the whole preset as one element.
     */
    private val resetAmountList: MutableList<Int> = mutableListOf<Int>()
    /**
     * Default 8 matches the default mode 2; configure sets it to 6, 8, 20 or 15 by mode.
     */
    private var maxLength = 8
    /**
     * Modes 2 and 4 refuse a leading zero in appendDigit; configure also reads this value to pick
     * the limit and key visibility.
     */
    private var type = 2L
    /**
     * Each of the three appendDigit calls reports on its own, so the listener gets four callbacks,
     * the last repeating the third. Each zero obeys the length limit and the leading-zero rule:
     * with "12" and a limit of 8 the result is "12000", with 7 digits only one zero fits, and on
     * an empty mode 2 entry all three are dropped.
     */
    private fun onTripleZeroClick(){
        for (i in 1..3){
            appendDigit(0)
        }
        onKeyPressedListener?.onValueChanged(resetAmountList.joinToString(""))
    }
    /**
     * Not blocked by a preset, and configure leaves the enter key hooked, so enter still sends the
     * preset's string.
     */
    private fun onEnterClick(){
        onKeyPressedListener?.onEnter(resetAmountList.joinToString(""))
    }
    /**
     * Every constructor ends in setupListeners, so the layout is inflated and keys are wired
     * before configure can be called.
     */
    constructor(context: Context) : super(context) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupListeners()
    }

    private fun setupListeners() {
        // Attaching to this keyboard is what lets the findViewById lookups below find the keys.
        LayoutInflater.from(context).inflate(R.layout.view_components_keyboard, this, true)
        // Vibrates for 10 ms on every tap, then finds the key by identity against fresh
        // findViewById lookups. A view matching no branch only vibrates.
        val clickListener = OnClickListener { view: View? ->
            vibrator.vibrate(10)
            when (view) {
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_0_textview) -> {
                    appendDigit(0)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_1_textview) -> {
                    appendDigit(1)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_2_textview) -> {
                    appendDigit(2)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_3_textview) -> {
                    appendDigit(3)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_4_textview) -> {
                    appendDigit(4)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_5_textview) -> {
                    appendDigit(5)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_6_textview) -> {
                    appendDigit(6)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_7_textview) -> {
                    appendDigit(7)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_8_textview) -> {
                    appendDigit(8)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_9_textview) -> {
                    appendDigit(9)
                }
                findViewById<AppCompatTextView>(R.id.view_keyboard_numeric_000_textview) -> {
                    onTripleZeroClick()
                }
                findViewById<AppCompatImageButton>(R.id.view_keyboard_numeric_back_textview) -> {
                    deleteLast()
                }
                findViewById<AppCompatImageButton>(R.id.view_keyboard_numeric_enter_imageview) -> {
                    onEnterClick()
                }
            }
        }

        //set event onclick
        val enol = findViewById<TextView>(R.id.view_keyboard_numeric_0_textview)
        // A key missing from the layout is skipped rather than causing a crash; the same guard
        // repeats for every key below.
        if (enol != null) {
            enol.setOnClickListener(clickListener)
        }

        val esatu = findViewById<TextView>(R.id.view_keyboard_numeric_1_textview)
        if (esatu != null) {
            esatu.setOnClickListener(clickListener)
        }

        val edua = findViewById<TextView>(R.id.view_keyboard_numeric_2_textview)
        if (edua != null) {
            edua.setOnClickListener(clickListener)
        }

        val etiga = findViewById<TextView>(R.id.view_keyboard_numeric_3_textview)
        if (etiga != null) {
            etiga.setOnClickListener(clickListener)
        }

        val eempat = findViewById<TextView>(R.id.view_keyboard_numeric_4_textview)
        if (eempat != null) {
            eempat.setOnClickListener(clickListener)
        }

        val elima = findViewById<TextView>(R.id.view_keyboard_numeric_5_textview)
        if (elima != null) {
            elima.setOnClickListener(clickListener)
        }

        val eenam = findViewById<TextView>(R.id.view_keyboard_numeric_6_textview)
        if (eenam != null) {
            eenam.setOnClickListener(clickListener)
        }

        val etujuh = findViewById<TextView>(R.id.view_keyboard_numeric_7_textview)
        if (etujuh != null) {
            etujuh.setOnClickListener(clickListener)
        }

        val edelapan = findViewById<TextView>(R.id.view_keyboard_numeric_8_textview)
        if (edelapan != null) {
            edelapan.setOnClickListener(clickListener)
        }

        val esembilan = findViewById<TextView>(R.id.view_keyboard_numeric_9_textview)
        if (esembilan != null) {
            esembilan.setOnClickListener(clickListener)
        }

        val tripleZero = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
        if (tripleZero != null) {
            tripleZero.setOnClickListener(clickListener)
        }

        val delete = findViewById<ImageButton>(R.id.view_keyboard_numeric_back_textview)
        if (delete != null) {
            delete.setOnClickListener(clickListener)
        }

        // Looks up the same back button as delete and adds a long press that empties the whole
        // entry. Returning true consumes the press, so no single delete follows it.
        val delete_long = findViewById<ImageButton>(R.id.view_keyboard_numeric_back_textview)
        if (delete_long != null) {
            delete_long.setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(view: View?): Boolean {
                    // Under a positive preset the long press is consumed without clearing
                    // anything.
                    if (initialValue != null) {
                        if (initialValue!! > 0) {
                            return true
                        }
                    }
                    clearAmount()
                    return true
                }

            })
        }

        val enter = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)

        if (enter != null) {
            enter.setOnClickListener(clickListener)
        }
    }

    //append digit
    private fun appendDigit(digit: Int) {
        // Appends one digit at the end of the entry, ignoring it entirely while a positive preset
        // is set.
        if (initialValue != null) {
            if (initialValue!! > 0) {
                return
            }
        }

        // A zero pressed first on an empty entry is dropped without a report, so in modes 2 and 4
        // pressing 0 then 5 yields "5".
        if ((type == 2L || type == 4L) && resetAmountList.isEmpty() && digit == 0) {
            return
        }

        // At the limit the digit is dropped, but the unchanged value is still reported below; a
        // ninth press in mode 2 re-sends the same 8 digits.
        if (resetAmountList.size < maxLength) {
            resetAmountList.add(digit)
        }

        onKeyPressedListener?.onValueChanged(resetAmountList.joinToString(""))
    }

    /**
     * Drops the newest digit; on an empty entry it still reports "". Blocked while a positive
     * preset is set.
     */
    private fun deleteLast() {
        if (initialValue != null) {
            if (initialValue!! > 0) {
                return
            }
        }
        if (resetAmountList.isNotEmpty()) {
            resetAmountList.removeAt(resetAmountList.size - 1)
        }

        onKeyPressedListener?.onValueChanged(resetAmountList.joinToString(""))
    }

    /**
     * Unlike the other edits this does not check the preset, and it always reports, here always
     * with "".
     */
    private fun clearAmount() {
        // Clear the input
        if (resetAmountList.isNotEmpty()) {
            resetAmountList.clear()
        }

        onKeyPressedListener?.onValueChanged(resetAmountList.joinToString(""))
    }

    /**
     * Public way to empty the entry. Because clearAmount skips the preset check, it also removes a
     * preset; the keys stay locked because initialValue is unchanged.
     */
    fun reset() {
        clearAmount()
    }

    /**
     * Stores the preset and mode, applies the preset lock, then applies the mode's limit and key
     * visibility, and assigns the listener last. Nothing is reported here, so the listener first
     * sees a preset on enter or reset. Keys unhooked here are not re-hooked by a later call
     * without a preset.
     */
    fun configure(type: Long, initialValue: Int?, onKeyPressedListener: KeyboardListener) {
        this.initialValue = initialValue
        this.type = type

        // The preset is stored as one element, not split into digits: 50000 becomes a single entry
        // that is reported as "50000", and maxLength is not applied to it.
        if (initialValue != null && initialValue > 0){
            resetAmountList.clear()
            resetAmountList.add(initialValue)
            //Disable keyboard

            val enol = findViewById<TextView>(R.id.view_keyboard_numeric_0_textview)
            if (enol != null) {
                enol.setOnClickListener(null)
            }

            val esatu = findViewById<TextView>(R.id.view_keyboard_numeric_1_textview)
            if (esatu != null) {
                esatu.setOnClickListener(null)
            }

            val edua = findViewById<TextView>(R.id.view_keyboard_numeric_2_textview)
            if (edua != null) {
                edua.setOnClickListener(null)
            }

            val etiga = findViewById<TextView>(R.id.view_keyboard_numeric_3_textview)
            if (etiga != null) {
                etiga.setOnClickListener(null)
            }

            val eempat = findViewById<TextView>(R.id.view_keyboard_numeric_4_textview)
            if (eempat != null) {
                eempat.setOnClickListener(null)
            }

            val elima = findViewById<TextView>(R.id.view_keyboard_numeric_5_textview)
            if (elima != null) {
                elima.setOnClickListener(null)
            }

            val eenam = findViewById<TextView>(R.id.view_keyboard_numeric_6_textview)
            if (eenam != null) {
                eenam.setOnClickListener(null)
            }

            val etujuh = findViewById<TextView>(R.id.view_keyboard_numeric_7_textview)
            if (etujuh != null) {
                etujuh.setOnClickListener(null)
            }

            val edelapan = findViewById<TextView>(R.id.view_keyboard_numeric_8_textview)
            if (edelapan != null) {
                edelapan.setOnClickListener(null)
            }

            val esembilan = findViewById<TextView>(R.id.view_keyboard_numeric_9_textview)
            if (esembilan != null) {
                esembilan.setOnClickListener(null)
            }

            val tripleZero = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            if (tripleZero != null) {
                tripleZero.setOnClickListener(null)
            }

            // Only the delete click is removed; the long-press handler stays and returns early by
            // itself. Enter is left hooked.
            val delete = findViewById<ImageButton>(R.id.view_keyboard_numeric_back_textview)
            if (delete != null) {
                delete.setOnClickListener(null)
            }
        }

        // Modes 0 and 1 allow 6 digits with no 000 or enter key, mode 2 allows 8 with both, mode 3
        // allows 20 with both, and mode 4 allows 15 with neither. The 000 key is made INVISIBLE so
        // it keeps its space, while enter is made GONE. Any other mode keeps the previous limit
        // and visibility, and a longer existing entry is not trimmed.
        if (type == 1L) {
            val tigaNolTextView = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            tigaNolTextView?.visibility = View.INVISIBLE
            val enterImageView = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)
            enterImageView?.visibility = View.GONE
            this.maxLength = 6
        } else if (type == 0L) {
            val tigaNolTextView = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            tigaNolTextView?.visibility = View.INVISIBLE
            val enterImageView = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)
            enterImageView?.visibility = View.GONE
            this.maxLength = 6
        } else if (type == 2L) {
            val tigaNolTextView = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            tigaNolTextView?.visibility = View.VISIBLE
            val enterImageView = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)
            enterImageView?.visibility = View.VISIBLE
            this.maxLength = 8
        } else if (type == 3L) {
            val tigaNolTextView = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            tigaNolTextView?.visibility = View.VISIBLE
            val enterImageView = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)
            enterImageView?.visibility = View.VISIBLE
            this.maxLength = 20
        } else if (type == 4L) {
            val tigaNolTextView = findViewById<TextView>(R.id.view_keyboard_numeric_000_textview)
            tigaNolTextView?.visibility = View.INVISIBLE
            val enterImageView = findViewById<ImageButton>(R.id.view_keyboard_numeric_enter_imageview)
            enterImageView?.visibility = View.GONE
            this.maxLength = 15
        }

        // Assigned after all setup, so no callback can fire with a half-applied mode.
        this.onKeyPressedListener = onKeyPressedListener
    }

    /**
     * onValueChanged receives the whole current string after each edit attempt, even an unchanged
     * value or ""; onEnter is called only from the enter key.
     */
    interface KeyboardListener {
        fun onValueChanged(value: String)

        fun onEnter(value: String)
    }
}
