/*
 * Displays one form input inside a sheet and hands the entered value back to a caller.
 * initializeView takes the DynamicView from the binding, wraps the sheetData's single form in a
 * FormData and loads it with buildId. It then registers a submit listener that dismisses the sheet
 * and passes the input's value to callback.execute.
 */
package module.feature.dynamicform.view.sheet

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.contract.DynamicContract
import module.feature.dynamicform.databinding.ViewInputSheetBinding
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.FormData
import module.feature.dynamicform.model.SheetData
import module.feature.dynamicform.view.DynamicView
import module.libraries.core.sheet.BaseSheetFragment

class DynamicSheet(
    private val sheetData: SheetData,
    private val buildId: String,
    private val callback: DynamicContract
) :
    BaseSheetFragment<ViewInputSheetBinding>() {
    override fun bindLayout(container: ViewGroup?, inflater: LayoutInflater): ViewInputSheetBinding =
        ViewInputSheetBinding.inflate(layoutInflater, container, false)

    override fun initializeView(viewBinding: ViewInputSheetBinding) {
        val dynamicFormView = viewBinding.dynamicFormView
        configureDynamicView(dynamicFormView)
    }

    private fun configureDynamicView(dynamicView: DynamicView) {
        // Destructuring follows SheetData's component order, so reordering its properties would
        // silently swap title, form, titleButton and isCompleted.
        val (title, form, titleButton, isCompleted) = sheetData
        val formData = FormData(title, "", "", "", arrayListOf(form)).apply {
            this.titleButton = titleButton
            this.isCompleted = isCompleted
        }
        dynamicView.loadDynamicForm(formData, buildId, false)
        configureSubmitListener(dynamicView)
    }

    private fun configureSubmitListener(dynamicView: DynamicView) {
        dynamicView.onSubmitListener {
            dismiss()
            // Only forms[0] is read, which is the one form wrapped above; it must be a
            // Form.BaseInput or the cast throws.
            callback.execute((it.forms[0] as Form.BaseInput).value)
        }
    }
}
