/*
 * Holds the voucher list and detail screen state as LiveData, fed by the list and detail use cases
 * through callbacks. requestListVoucher maps each DataResult to a ListVoucherState; a non-empty
 * success also caches the list and builds the category chips. filterListVoucher works only on that
 * cache, so it shows nothing new until a non-empty list has loaded. The selection fields and the
 * direct flag are set from outside and read by isUseLater.
 */
package module.features.voucher.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import module.common.core.domain.usecase.GetString
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.features.voucher.domain.model.Voucher
import module.features.voucher.domain.model.VoucherDetail
import module.features.voucher.domain.usecase.GetDetailVoucher
import module.features.voucher.domain.usecase.GetListVoucher
import module.features.voucher.presentation.state.ListVoucherState
import module.libraries.datacore.usecase.DataResult

class VoucherActivityViewModel @Inject constructor(
    private val getListVoucher: GetListVoucher,
    private val getDetailVoucher: GetDetailVoucher,
    private val getString: GetString
) : BaseCustomerViewModel() {

    /**
     * Read by isUseLater: a matching id counts only while this is true.
     */
    var direct: Boolean = false

    var isFromDeeplink: Boolean = false

    var isRedirectToDetail = false

    private val _listVouchers = MutableLiveData<ListVoucherState>()
    val listVouchers: LiveData<ListVoucherState> = _listVouchers

    val categories = MutableLiveData<List<String>>()

    /**
     * Last non-empty list; filtering reads it. An empty result leaves it and the categories as
     * they were.
     */
    private var tmpListVoucher: List<Voucher> = emptyList()

    private val _detailVoucher = MutableLiveData<VoucherDetail>()
    val detailVoucher: LiveData<VoucherDetail> = _detailVoucher

    fun requestListVoucher() {
        getListVoucher { result ->
            // Handle the data result
            when (result) {
                is DataResult.Success -> {
                    if (result.result.isNotEmpty()) {
                        _listVouchers.value = ListVoucherState.Success(result.result)
                        tmpListVoucher = result.result
                        generateCategory(result.result)
                    } else {
                        _listVouchers.value = ListVoucherState.Empty
                    }
                }
                is DataResult.Loading -> _listVouchers.value = ListVoucherState.Loading
                is DataResult.Failure -> _listVouchers.value = ListVoucherState.Error(result.message)
            }
        }
    }

    /**
     * Only the first category of each voucher counts. Example:
     * [["Food","Gift"],["Travel"],["Food"]] gives ["Food","Travel"], then the "all" label goes in
     * front.
     */
    private fun generateCategory(data: List<Voucher>) {
        val tmp = data.filter { it.category.isNotEmpty() }
        val category = tmp.map { it.category.first() }.distinct().toMutableList()
        // With a single category no "all" chip is added, so one category shows alone.
        if (category.size > 1) {
            category.add(0, getString("la_voucher_list_chip_all"))
        }
        // The second distinct drops the "all" label if a category has the same text.
        categories.value = category.distinct()
    }

    /**
     * The "all" label restores the full cache; any other text keeps vouchers whose first category
     * matches.
     */
    fun filterListVoucher(category: String) {
        if (category != getString("la_voucher_list_chip_all")) {
            val tmp = tmpListVoucher.filter { it.category.isNotEmpty() && it.category.first() == category }
            // If nothing matches, the list shown before stays in place.
            if (tmp.isNotEmpty()) {
                _listVouchers.value = ListVoucherState.Success(tmp)
            }
        } else {
            _listVouchers.value = ListVoucherState.Success(tmpListVoucher)
        }
    }

    fun requestDetailVoucher(voucherId: String) {
        // Only a success updates the detail; loading and failure results are ignored.
        getDetailVoucher(voucherId) {
            when (this) {
                is DataResult.Success -> _detailVoucher.value = result
                else -> {}
            }
        }
    }

    var selectedVoucherId = ""
    var selectedVoucherCode = ""

    /**
     * True when the code matches, or when the id matches and direct is set.
     */
    fun isUseLater(voucherCode: String, voucherId: String): Boolean {
        return selectedVoucherCode == voucherCode || (selectedVoucherId == voucherId && direct)
    }
}
