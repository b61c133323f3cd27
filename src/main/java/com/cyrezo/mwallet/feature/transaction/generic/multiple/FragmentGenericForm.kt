/*
 * Shows a menu-driven form in a vertical RecyclerView and passes the submitted values to the
 * hosting activity. On view creation the adapter is built first, then the presenter receives the
 * menu argument and loads it, and answers through view callbacks such as showCollectionForm,
 * showDatePicker, onFormatError and showDynamicContent. A date chosen in the picker is written
 * into the template at the position saved when the picker opened. The submit button hands the
 * adapter's templates to the presenter, whose callback result goes to the activity.
 */
package com.cyrezo.mwallet.feature.transaction.generic.multiple

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.wallet.core.adapter.form.FormAdapter
import app.wallet.core.util.extension.DialogFragmentShower
import app.wallet.core.util.extension.argument
import butterknife.OnClick
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.core.base.BaseActivity
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.feature.dynamic.DialogDynamicContent
import com.cyrezo.mwallet.feature.picker.common.DialogCommonPicker
import com.cyrezo.mwallet.holder.form.HolderFormListener
import com.cyrezo.mwallet.model.ModelCommon
import com.cyrezo.mwallet.model.ModelMenu
import org.koin.android.ext.android.inject

open class FragmentGenericForm : BaseFragment(), GenericFormView, HolderFormListener, DialogCommonPicker.PickerListener {
    override val layoutId: Int = R.layout.fragment_multiple_form

    private var adapter: FormAdapter? = null
    private var hasFormHeader: Boolean = false
    /**
     * Koin resolves the presenter lazily on first access, passing this fragment as the parameter
     * keyed "view transaction".
     */
    open val presenter: ContractGenericForm.Action by inject {
        mapOf("view transaction" to this)
    }
    /**
     * Read lazily from the arguments bundle under the key that create stores the menu with.
     */
    private val menu: ModelMenu.Menu by argument(FragmentGenericForm.ARG_MENU)
    /**
     * Stays null unless the activity implements SubmitListener, in which case submit results are
     * dropped.
     */
    private var listener: SubmitListener? = null
    private var datePicker: DialogCommonPicker? = null
    // Form item position waiting for the date picker result
    private var pendingPosition: Int? = null

    interface SubmitListener {
        fun onSubmit(value: Map<String, Any?>)
    }

    /**
     * Must run before loadMenuForm, because the presenter's results are written through adapter
     * and are skipped while it is null.
     */
    private fun initRecyclerView() {
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = RecyclerView.VERTICAL
        adapter = FormAdapter(requireContext())
        adapter?.setListener(this)
        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.layoutManager = manager
        view?.findViewById<RecyclerView>(R.id.view_collection_recyclerview)?.adapter = adapter
    }

    private fun loadMenuForm() {
        presenter.run {
            setMenu(menu)
            loadMenu()
        }
    }

    /**
     * The presenter is stopped before the fragment's own onStop runs.
     */
    override fun onStop() {
        presenter.stop()
        super.onStop()
    }

    override fun showsFormHeader(): Boolean {
        return hasFormHeader
    }

    override fun onFormatError(tag: String?) {
        showErrorMessage(context?.getString(R.string.TCASH_DESC_WRONG_FORMAT_ERROR_MULTIPLEFORM, tag))
    }

    override fun showDynamicContent(title: String?) {
        val dialog = DialogDynamicContent.openPanel(this@FragmentGenericForm, "Fragment Multiple Form", ACTION_DYNAMIC_FIELD, title)
        activity?.supportFragmentManager?.let { DialogFragmentShower.show(it, dialog, "Dialog Dynamic Content") }
    }

    open fun showErrorMessage(s: String?) {
        (activity as? BaseActivity)?.showMessage(s)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? SubmitListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        loadMenuForm()
    }

    companion object Factory {
        /**
         * The target fragment is set with request code 0; action is stored in the arguments but is
         * not read in this class.
         */
        fun create(target: BaseFragment? = null, menu: ModelMenu.Menu?, action: String?): FragmentGenericForm {
            val fragment = FragmentGenericForm()
            fragment.setTargetFragment(target, 0)
            val bundle = Bundle()
            bundle.putString(ARG_ACTION, action)
            bundle.putParcelable(ARG_MENU, menu)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_ACTION = "argument_action"
        private const val ARG_MENU = "argument_menu"

        private const val ACTION_DATE_PICKER = "action_picker_date"
        private const val ACTION_DYNAMIC_FIELD = "action_dynamic_content"
    }

    override fun showDatePicker(template: ModelMenu.Template?, position: Int?) {
        // Remembered so onPicked knows which row to update; a null position makes onPicked ignore
        // the result.
        pendingPosition = position
        datePicker = DialogCommonPicker.newInstance(this@FragmentGenericForm, ACTION_DATE_PICKER, "")
        datePicker?.let {
            DialogFragmentShower.show(activity?.supportFragmentManager, it, "Dialog Picker Numeric")
        }
    }

    override fun onPicked(payload: String?, data: ModelCommon.Common?) {
        when(payload) {
            ACTION_DATE_PICKER -> {
                // For example, position 3 saved: the picked data's extra becomes template 3's
                // value, row 3 is redrawn, and the position is cleared so a later stray result is
                // ignored; getOrNull skips positions beyond the current list.
                val position = pendingPosition ?: return
                adapter?.templates?.getOrNull(position)?.value = data?.extra
                adapter?.notifyItemChanged(position)
                pendingPosition = null
            }
        }
    }

    override fun showCollectionForm(collectionForm: List<ModelMenu.Template>, language: String) {
        adapter?.language = language
        // The list is replaced, not appended to, so a repeated load shows only the latest
        // templates.
        adapter?.templates?.clear()
        adapter?.templates?.addAll(collectionForm)
        adapter?.notifyDataSetChanged()
    }

    @OnClick(R.id.view_pay_inquiry_action_submit_button)
    protected fun confirmButtonToInquiryProses() {
        // Templates is null if the adapter was never built; the callback's map reaches the
        // activity only if it is a SubmitListener.
        presenter.submit(adapter?.templates) {
            listener?.onSubmit(it)
        }
    }
}
