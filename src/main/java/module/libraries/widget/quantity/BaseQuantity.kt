/*
 * Holds a count that is clamped between minQuantity and maxQuantity and moves in steps of
 * deltaQuantity. Each new value is reported through one callback, and whether subtract and add can
 * still be used is reported through another. The bounds, start and step are plain fields that the
 * caller sets first. setQuantityListener stores the value callback and then runs initialize, so
 * the action listener must already be set to receive the first button state. After that, each
 * setQuantity call moves one step, firing the action callback before the value callback.
 */
package module.libraries.widget.quantity

internal class BaseQuantity{

    var startQuantity: Int=0
    var minQuantity: Int=0
    var maxQuantity: Int=0
    var deltaQuantity: Int=0
    var currentQuantity: Int=0

    private var quantityListener:((Int)->Unit)? = null
    private var actionListener:((Boolean, Boolean)->Unit)? = null

    private fun initialize(){
        // The start is snapped into range; for example, min 0, max 10 and start 12 give 10 with
        // add disabled.
        if(this.startQuantity <= this.minQuantity){
            // not has elements
            this.currentQuantity= this.minQuantity
            this.actionListener?.invoke(false, true)
        }else if(this.startQuantity >= this.maxQuantity){
            // not have space
            this.currentQuantity = this.maxQuantity
            this.actionListener?.invoke(true, false)
        }else{
            // has elements and have space
            this.currentQuantity = this.startQuantity
            this.actionListener?.invoke(true, true)
        }

        this.quantityListener?.invoke(this.currentQuantity)
    }

    private fun subtractQuantity(currentQuantity: Int): Int{
        // For example, current 3, delta 2 and min 0 give 1; the next subtract computes -1, returns
        // 0 and disables subtract.
        return if((currentQuantity - this.deltaQuantity) <= this.minQuantity){
            // not has elements
            this.actionListener?.invoke(false, true)
            this.minQuantity
        }else{
            // has elements and have space
            this.actionListener?.invoke(true, true)
            currentQuantity - this.deltaQuantity
        }
    }

    private fun addQuantity(currentQuantity: Int): Int{
        // Reaching max exactly also disables add; for example, current 98, delta 2 and max 100
        // give 100.
        return if((currentQuantity + this.deltaQuantity) >= this.maxQuantity){
            // not have space
            this.actionListener?.invoke(true, false)
            this.maxQuantity
        }else{
            // has elements and have space
            this.actionListener?.invoke(true, true)
            currentQuantity + this.deltaQuantity
        }
    }

    fun setQuantity(isSubtract: Boolean){
        val newQuantity = if(isSubtract) subtractQuantity(this.currentQuantity)
        else addQuantity(this.currentQuantity)
        this.currentQuantity = newQuantity
        this.quantityListener?.invoke(newQuantity)
    }

    fun setActionListener(actionListener:(subtract: Boolean, add: Boolean)-> Unit){
        this.actionListener = actionListener
    }

    fun setQuantityListener(quantityListener:(quantity: Int)->Unit){
        this.quantityListener = quantityListener
        this.initialize()
    }
}
