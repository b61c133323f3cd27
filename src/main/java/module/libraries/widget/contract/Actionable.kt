/*
 * Groups widget listener contracts under one marker interface, each generic over its view type;
 * only the click listener is a fun interface, so only it can be given as a lambda.
 */
package module.libraries.widget.contract

interface Actionable {
    fun interface OnClickListener<View> : Actionable {
        fun onClick(view: View)
    }

    interface OnSelectListener<View> : Actionable {
        fun onSelect(view: View, isSelected: Boolean)
    }

    interface OnExpandListener<View> : Actionable {
        fun onExpand(view: View, isExpended: Boolean)
    }

    interface OnCopyListener<View> : Actionable {
        fun onCopy(text: String)
    }

    interface OnToggleListener<View> : Actionable {
        fun onToggle(view: View, isOn: Boolean)
    }
}
