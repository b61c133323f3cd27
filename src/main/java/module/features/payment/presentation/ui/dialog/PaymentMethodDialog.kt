/*
 * Bottom sheet that lists payment methods for the user to pick one. The host supplies a LiveData
 * through setData, and each emission replaces the adapter's items. The host must call setListener
 * before any item is tapped. A tap notifies the listener, marks the tapped method as selected and
 * dismisses the sheet.
 */
package module.features.payment.presentation.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import module.features.payment.domain.model.PaymentMethod
import module.features.payment.presentation.databinding.DialogPaymentMethodBinding
import module.features.payment.presentation.ui.adapter.inquiry.PaymentMethodAdapter
import module.libraries.core.sheet.BaseSheetFragment

class PaymentMethodDialog : BaseSheetFragment<DialogPaymentMethodBinding>() {

    private val adapterPaymentMethod : PaymentMethodAdapter by lazy { PaymentMethodAdapter() }
    /**
     * lateinit: a tap before setListener throws UninitializedPropertyAccessException.
     */
    private lateinit var paymentMethodDialogListener: PaymentMethodDialogListener

    override fun hasSecurityFlag(): Boolean = false

    override fun initializeView(viewBinding: DialogPaymentMethodBinding) {
        viewBinding.rvPaymentMethod.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterPaymentMethod
        }

        adapterPaymentMethod.setOnEventListener { item ->
            paymentMethodDialogListener.onSelectedPaymentMethod(item)
            // This runs after the listener, so the listener sees the selection flags as they were
            // before the tap.
            updateSelection(item)
            dismiss()
        }
    }

    /**
     * Matching is by sid, so every item that shares the tapped sid ends up selected and all others
     * are cleared.
     */
    private fun updateSelection(item: PaymentMethod) {
        adapterPaymentMethod.getItemCollection().forEach {
            it.isSelected = it.sid == item.sid
        }
    }

    fun setData(listPaymentMethod : MutableLiveData<List<PaymentMethod>>) {
        listPaymentMethod.observe {
            adapterPaymentMethod.setNewCollection(it)
        }
    }

    fun setListener(paymentMethodDialogListener : PaymentMethodDialogListener) {
        this.paymentMethodDialogListener = paymentMethodDialogListener
    }

    override fun bindLayout(container: ViewGroup?, inflater: LayoutInflater): DialogPaymentMethodBinding {
        return DialogPaymentMethodBinding.inflate(inflater, container, false)
    }

    interface PaymentMethodDialogListener {
        fun onSelectedPaymentMethod(item: PaymentMethod)
    }

}
