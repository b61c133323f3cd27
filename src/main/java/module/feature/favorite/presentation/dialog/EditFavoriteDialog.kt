/*
 * Shows a bottom sheet where the user enters a favorite name of up to MAX_LENGTH_NAME characters.
 * Each build overload creates the dialog, then clears the field or applies State labels, stores
 * the callback and shows the sheet. On submit, a non-empty name dismisses the sheet and goes to
 * submit. An empty name calls error and shows an inline message, and the sheet stays open.
 */
package module.feature.favorite.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import module.feature.favorite.presentation.R
import module.feature.favorite.presentation.databinding.DialogEditFavoriteBinding
import module.libraries.core.sheet.BaseSheetDialog

class EditFavoriteDialog(context: Context) :
    BaseSheetDialog<DialogEditFavoriteBinding>(context) {

    interface OnSubmitFavorite {
        fun submit(description: String)
        fun error(message: String)
    }

    /**
     * Set by setSubmitFavorite; a submit tap before that throws
     * UninitializedPropertyAccessException, which both build overloads avoid by setting it before
     * show.
     */
    private lateinit var _onSubmitFavorite: OnSubmitFavorite

    companion object {
        private const val MAX_LENGTH_NAME = 20

        /**
         * Create path without a State: the field is cleared, and the title, hint and button keep
         * the text they were inflated with.
         */
        fun build(context: Context, onSubmitFavorite: OnSubmitFavorite): EditFavoriteDialog =
            EditFavoriteDialog(context).apply {
                this.setCurrentName("")
                this.setSubmitFavorite(onSubmitFavorite)
                show()
            }

        /**
         * Applies the labels for the given State but does not change the field's text;
         * setCurrentName can prefill a name on the returned dialog.
         */
        fun build(context: Context, state: State, onSubmitFavorite: OnSubmitFavorite): EditFavoriteDialog =
            EditFavoriteDialog(context).apply {
                this.setUpDialog(state)
                this.setSubmitFavorite(onSubmitFavorite)
                show()
            }
    }

    override fun bindLayout(inflater: LayoutInflater): DialogEditFavoriteBinding =
        DialogEditFavoriteBinding.inflate(inflater)

    override fun initializeView(viewBinding: DialogEditFavoriteBinding) {
        with(viewBinding) {
            descriptionValidation.setMaxLength(MAX_LENGTH_NAME)
            buttonSubmit.setOnClickListener {
                // Dismissing before the callback closes the sheet first, while the empty branch
                // leaves it open so the user can correct the name.
                if (descriptionValidation.text.isNotEmpty()) {
                    dismiss()
                    _onSubmitFavorite.submit(descriptionValidation.text)
                } else {
                    _onSubmitFavorite.error(context.getString(R.string.text_empty))
                    descriptionValidation.showErrorMessage(
                        context.getString(
                            R.string.la_favorite_bottomsheet_create_empty_alert
                        )
                    )
                }
            }
        }
    }

    fun setSubmitFavorite(onSubmitFavorite: OnSubmitFavorite) {
        _onSubmitFavorite = onSubmitFavorite
    }

    /**
     * Returns the dialog itself so that calls can be chained.
     */
    fun setCurrentName(currentName: String): EditFavoriteDialog {
        viewBinding.descriptionValidation.setText(currentName)
        return this
    }

    /**
     * Each of the three labels is chosen by State; for example, EDIT gives the edit-name title,
     * the edit label as the hint and the edit action on the button.
     */
    fun setUpDialog(state: State) {
        val titleLabel = context.getString(
            when (state) {
                State.CREATE -> R.string.la_favorite_bottomsheet_create_label
                State.EDIT -> R.string.la_favorite_bottomsheet_edit_name_label
            }
        )

        val descriptionLabel = context.getString(
            when (state) {
                State.CREATE -> R.string.la_favorite_bottomsheet_create_hint
                State.EDIT -> R.string.la_favorite_bottomsheet_edit_label
            }
        )

        val submitLabel = context.getString(
            when (state) {
                State.CREATE -> R.string.la_favorite_bottomsheet_create_action
                State.EDIT -> R.string.la_favorite_bottomsheet_edit_action
            }
        )

        with(viewBinding) {
            descriptionValidation.setHint(descriptionLabel)
            titleValidation.setText(titleLabel)
            buttonSubmit.setText(submitLabel)
        }
    }

    enum class State {
        EDIT, CREATE
    }
}
