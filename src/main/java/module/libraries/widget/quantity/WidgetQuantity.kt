/*
 * Puts BaseQuantity behind a view with subtract and add buttons and a text field that shows the
 * count. Each constructor copies the bounds, start and step from XML attributes into BaseQuantity
 * and then wires the callbacks. The action callback enables or disables the two buttons, and the
 * quantity callback writes the count into the field. Clicks step the count by delta, and
 * getQuantity reads the current value.
 */
package module.libraries.widget.quantity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import module.libraries.widget.R
import module.libraries.widget.databinding.ViewComponentsQuantityBinding
import module.libraries.widget.utilities.getAttribute

class WidgetQuantity: FrameLayout{

    companion object{
        /**
         * This is the upper bound used when the maxQuantity attribute is absent.
         */
        const val MAX_QUANTITY = 100
    }

    private val baseQuantity: BaseQuantity = BaseQuantity()
    /**
     * The layout is inflated and attached to this FrameLayout on first access, which happens in
     * initializeView.
     */
    private val viewBinding: ViewComponentsQuantityBinding by lazy { ViewComponentsQuantityBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context) : super(context){
        // initializeAttributes runs before initializeView, so the first value and button state
        // come from the XML attributes, not from BaseQuantity's zero defaults.
        this.initializeAttributes(attributeSet = null)
        this.initializeView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        this.initializeAttributes(attributeSet = attrs)
        this.initializeView()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        this.initializeAttributes(attributeSet = attrs, defStyleAttr = defStyleAttr)
        this.initializeView()
    }

    private fun initializeAttributes(attributeSet: AttributeSet? = null, defStyleAttr: Int=0){
        // With no attribute set, nothing is assigned, so every BaseQuantity field keeps its value
        // of 0.
        if(attributeSet != null){
            val typedArray = this.getAttribute(attributeSet, R.styleable.widget_quantity_attributes, defStyleAttr)

            this.baseQuantity.minQuantity = typedArray.getInteger(R.styleable.widget_quantity_attributes_minQuantity, 0)
            this.baseQuantity.maxQuantity = typedArray.getInteger(R.styleable.widget_quantity_attributes_maxQuantity, MAX_QUANTITY)
            this.baseQuantity.startQuantity = typedArray.getInteger(R.styleable.widget_quantity_attributes_startQuantity, 0)
            // If the attributes are missing, the defaults are min 0, max 100, start 0 and step 1.
            this.baseQuantity.deltaQuantity = typedArray.getInteger(R.styleable.widget_quantity_attributes_deltaQuantity, 1)

            // Recycle only after all four reads, because a recycled TypedArray must not be read
            // again.
            typedArray.recycle()
        }
    }

    private fun initializeView(){
        val binding = this.viewBinding
        // This has to be registered before the quantity listener, since setQuantityListener runs
        // the initial clamp at once and its button state would otherwise reach no listener.
        this.baseQuantity.setActionListener{ isSubtractEnable, isAddEnable ->
            binding.addQuantity.isEnabled = isAddEnable
            binding.subtractQuantity.isEnabled = isSubtractEnable
        }
        this.baseQuantity.setQuantityListener { binding.fieldQuantity.setText(it.toString()) }

        with(binding){
            // The flag passed to setQuantity is true to subtract and false to add.
            subtractQuantity.setOnClickListener { this@WidgetQuantity.baseQuantity.setQuantity(true) }
            addQuantity.setOnClickListener { this@WidgetQuantity.baseQuantity.setQuantity(false) }
        }
    }

    fun getQuantity(): Int{
        return this.baseQuantity.currentQuantity
    }
}
