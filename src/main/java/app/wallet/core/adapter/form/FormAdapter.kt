/*
 * Edits the templates in place. Each bind points a holder at one template, and every text change
 * writes the new text back into that template's value. The caller fills templates and language
 * before the list draws. Date fields are not typed into; instead they hand the template and its
 * position to the listener.
 */
package app.wallet.core.adapter.form

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.util.extension.ListUtils
import com.cyrezo.mwallet.holder.form.HolderFormListener
import com.cyrezo.mwallet.model.ModelMenu

/**
 * A form of the menu's templates, one field each, one below the other, hinted with the field's
 * name in the form's language: what is typed becomes the template's value; a "date" field
 * asks the listener for the date picker instead.
 */
class FormAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val templates: MutableList<ModelMenu.Template> = ArrayList()
    var language: String? = null
    private var listener: HolderFormListener? = null

    fun setListener(listener: HolderFormListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FieldHolder(EditText(context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FieldHolder).bind(templates[position])
    }

    /**
     * The holder is its own TextWatcher and is added once, when the holder is made, so recycling
     * never stacks watchers on a field.
     */
    private inner class FieldHolder(private val field: EditText) : RecyclerView.ViewHolder(field), TextWatcher {
        private var template: ModelMenu.Template? = null

        init {
            field.addTextChangedListener(this)
        }

        fun bind(template: ModelMenu.Template) {
            // Cleared first so that setText below, which fires afterTextChanged, does not write
            // this template's value into the one bound before. It is set again only at the end.
            this.template = null
            // A type containing "date" anywhere counts as a date field; a null type counts as
            // neither date nor numeric.
            val isDate = template.type?.contains(TYPE_DATE) == true
            // The English-name flag is true only when language equals "EN"; a null or other
            // language passes false.
            field.hint = ListUtils.localizedName(template.name, language == "EN", template.nameEN)
            field.inputType = if (template.type?.contains(TYPE_NUMERIC) == true) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
            // Date fields cannot take focus, so no keyboard opens and a tap reaches the click
            // listener instead.
            field.isFocusable = !isDate
            field.isFocusableInTouchMode = !isDate
            field.setText(template.value)
            // adapterPosition is read when the tap happens, so it gives the row's current
            // position.
            field.setOnClickListener(if (isDate) { _ -> listener?.showDatePicker(template, adapterPosition) } else null)
            this.template = template
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // During bind, template is null, so setText writes nothing back.
            template?.value = s?.toString()
        }
    }

    private companion object {
        const val TYPE_DATE = "date"
        const val TYPE_NUMERIC = "numeric"
    }
}
