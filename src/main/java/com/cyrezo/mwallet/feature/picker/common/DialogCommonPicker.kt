/*
 * A bottom-sheet dialog lets the user pick one Common entry from a searchable list, and the action
 * argument given at creation decides what that list holds. When the view is created, setupByAction
 * builds the adapter, sets the title and hint, and asks the injected presenter to load prefixes,
 * genders or dates. The presenter answers through setItems and the other PickerView callbacks.
 * Typing in the search field filters the adapter's searchData copy into data, and focusing the
 * field expands the sheet. A selected item goes to the PickerListener found in onAttach, and then
 * the dialog closes.
 */
package com.cyrezo.mwallet.feature.picker.common

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shared.base.adapter.picker.CommonPickerAdapter
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import app.shared.base.ui.contract.BaseView
import wallet.shared.core.ui.base.BaseDialog
import app.shared.base.widget.decoration.DividerDecoration
import butterknife.OnClick
import butterknife.OnFocusChange
import butterknife.OnTextChanged
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.model.ModelCommon.Common
import kotlinx.android.synthetic.main.dialog_destination_picker.*
import org.koin.android.ext.android.inject

open class DialogCommonPicker : BaseDialog(), PickerView, BaseView {

    private val fullScreen: Boolean = true
    /**
     * The injection parameters pass this dialog to the presenter under the key "view common", so
     * the presenter's results come back through the PickerView overrides below.
     */
    open val presenter: ContractCommon.Action by inject {
        mapOf("view common" to this)
    }
    /**
     * Both values are read from the fragment arguments that newInstance sets. The action chooses
     * the list in setupByAction and is handed back unchanged in onPicked.
     */
    private val action: String? by argument("argument_action")
    private val keyword: String? by argument("argument_keyword")
    private val items: List<Common> = mutableListOf()
    private var adapter: CommonPickerAdapter? = null
    private var listener: PickerListener? = null

    @OnTextChanged(value = [R.id.view_destination_picker_search_edittext], callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected fun onSearchFieldChanged(editable: Editable) {
        // Filtering always starts from searchData, the full list, and replaces data with the
        // matches, so clearing the text brings every item back. Matching ignores case, so "mr"
        // matches "Mr.". If searchData is null, the shown list is set to empty.
        adapter?.searchData
                ?.filterTo(arrayListOf()) {
                    it.name?.contains(editable.toString(), true) == true || it.name?.contains(editable.toString(), true) == true
                }
                ?.let {
                    adapter?.data = it
                } ?: run {
            adapter?.data = arrayListOf()
        }
    }

    @OnFocusChange(R.id.view_destination_picker_search_edittext)
    protected fun onSearchFieldFocused(focused: Boolean) {
        if (focused) {
            // Only gaining focus changes the sheet; losing focus leaves its state as it is.
            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @OnClick(R.id.view_destination_picker_action_clear_imagebutton)
    protected fun onClearSearchDataList() {
        view_destination_picker_search_edittext?.text?.clear()
    }

    companion object {

        /**
         * onAttach looks at the target fragment first for the PickerListener; the request code 0
         * is not read anywhere in this class.
         */
        fun newInstance(targetFragment: Fragment, action: String, keyword: String?): DialogCommonPicker {
            return DialogCommonPicker().apply {
                isCancelable = true
                setTargetFragment(targetFragment, 0)
                withArguments("argument_action" to action, "argument_keyword" to keyword)
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once the listener is dropped here, a selection made after detach reaches no one.
        listener = null
    }

    override val layoutId: Int = R.layout.dialog_destination_picker

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Keep the content behind the dialog undimmed
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment takes precedence over the host context. If neither implements
        // PickerListener, listener stays null and selections are not reported.
        listener = (targetFragment ?: context) as? PickerListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupByAction runs before the keyword is set, so the adapter already exists when the
        // resulting text change filters it.
        setupByAction()
        // The search starts from the keyword the caller gives, if any.
        keyword?.takeIf { it.isNotEmpty() }?.let { view_destination_picker_search_edittext?.setText(it) }
    }

    override fun clearFirstItem() {
        // removeItem is given an item key, while the notify call reports adapter position 0 as
        // removed.
        adapter?.removeItem(-5L)
        adapter?.notifyItemRemoved(0)
    }

    override fun setItems(collection: List<Common>) {
        // Both lists are refilled with the same collection so that searching filters the new
        // items; notifyDataSetChanged then redraws every row.
        adapter?.data?.clear()
        adapter?.searchData?.clear()
        adapter?.data?.addAll(collection)
        adapter?.searchData?.addAll(collection)
        adapter?.notifyDataSetChanged()
    }

    override fun removeSpacer() {
        adapter?.removeItem(-6L)
        // The position is derived from itemCount read after removeItem, so 5 remaining rows give
        // position 4.
        adapter?.notifyItemRemoved((adapter?.itemCount ?: 0) - 1)
    }

    override fun resetSelection() {
        adapter?.removeItem(-2L)
        adapter?.notifyItemRemoved((adapter?.itemCount ?: 0) - 1)
    }

    override fun onItemSelected(data: Any?) {
        // A value that is not a Common is sent as null data. dismissAllowingStateLoss closes the
        // dialog even after its state has been saved.
        listener?.onPicked(action, data as? Common)
        dismissAllowingStateLoss()
    }

    private fun setupByAction() {
        setupRecyclerView()
        // A missing or unknown action leaves the title and hint unchanged and loads nothing, so
        // the list stays empty.
        when (action) {
            "action_picker_prefix" -> {
                view_destination_picker_title_textview?.text = getStringWithCtx(R.string.TCASH_TITLE_SELECT_PREFIX)
                view_destination_picker_search_edittext?.hint = getStringWithCtx(R.string.TCASH_HINT_PREFIX)
                presenter.getPrefixList()
            }
            "action_picker_gender" -> {
                view_destination_picker_title_textview?.text = getStringWithCtx(R.string.TCASH_HINT_CHOOSE_GENRE)
                view_destination_picker_search_edittext?.hint = getStringWithCtx(R.string.TCASH_HINT_GENRE)
                presenter.getGenderList(getHostContext())
            }
            "action_picker_date" -> {
                view_destination_picker_title_textview?.text = getStringWithCtx(R.string.TCASH_TITLE_SELECT_DATE)
                view_destination_picker_search_edittext?.hint = getStringWithCtx(R.string.TCASH_HINT_DATE)
                presenter.getDate(1, 12, true)
            }
        }
    }

    private fun setupRecyclerView() {
        // Without an action, the adapter receives the text "no action".
        adapter = CommonPickerAdapter(requireContext(), action ?: "no action").apply {
            itemListener = this@DialogCommonPicker
        }.also {
            it.searchData?.addAll(items)
            it.data?.addAll(items)
        }

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        view_destination_picker_collection_recyclerview?.layoutManager = layoutManager
        view_destination_picker_collection_recyclerview?.adapter = adapter
        view_destination_picker_collection_recyclerview?.addItemDecoration(
                DividerDecoration(
                        requireContext(),
                        R.drawable.sp_widget_divider_line
                )
        )

    }

    /**
     * Receives the action string along with the choice, so one listener can tell apart results
     * from different picker actions.
     */
    interface PickerListener {

        fun onPicked(action: String?, data: Common?)
    }
}
