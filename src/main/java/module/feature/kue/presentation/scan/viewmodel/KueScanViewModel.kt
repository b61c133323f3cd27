/*
 * Drives an NFC card read: the caller first supplies the card library and bank name through
 * initCardScanner, then hands a scanned Tag to checkBalance or updateBalance. Each read posts
 * Loading, launches on coroutineScope and collects the library's state flow, posting Success (and
 * keeping the card in selectedCard) or Error into scanState. Both reads clear canScan at the
 * start, but only updateBalance sets it back to true. fetchListKueType caches bank types so
 * getSelectedKueType can match one by the stored bank name.
 */
package module.feature.kue.presentation.scan.viewmodel

import android.nfc.Tag

import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.corecustomer.customerhub.feature.KueScanModule
import module.feature.kue.domain.entity.EMoney
import module.feature.kue.domain.entity.KueState
import module.feature.kue.library.KueFactory
import module.features.kue.domain.model.KueScanState
import module.features.kue.domain.model.KueType
import module.features.kue.domain.usecase.GetListKueType
import module.libraries.datacore.usecase.DataResult

class KueScanViewModel @Inject constructor(
  val getListKueType: GetListKueType
) : BaseCustomerViewModel(getListKueType) {
  var hasCardNumber = false
  var selectedCard: EMoney? = null
  var scanOrigin = KueScanModule.KueScanOrigin.DIRECT

  /**
   * Public var, so callers can replace the scope both reads launch on; defaults to viewModelScope.
   */
  var coroutineScope: CoroutineScope = viewModelScope

  private var bankName: String = ""
  /**
   * Must be set through initCardScanner before either read, otherwise the lateinit access throws
   * inside the try and is reported as a plain Error.
   */
  lateinit var kueFactory: KueFactory
  private var kueTypeList = emptyList<KueType>()

  var selectedTag: Tag? = null
  var canScan = false

  private val _scanState = SingleEventLiveData<KueScanState>()
  val scanState: SingleEventLiveData<KueScanState> get() = _scanState

  fun initCardScanner(kueFactory: KueFactory, bankName: String) {
    this.bankName = bankName
    this.kueFactory = kueFactory
  }

  fun fetchListKueType() {
    getListKueType.invoke { kueTypes ->
      when (kueTypes) {
        is DataResult.Success -> {
          // Non-success results leave the earlier list in place, so getSelectedKueType returns
          // null until a success arrives.
          kueTypeList = kueTypes.result
        }
        else -> {}
      }
    }
  }

  fun getSelectedKueType() = kueTypeList.find { it.bankName == bankName }

  fun checkBalance(tag: Tag) {
    canScan = false
    _scanState.postValue(KueScanState.Loading)
    selectedTag = tag
    coroutineScope.launch {
      try {
        kueFactory.checkBalanceCard(tag).collect { state ->
          when (state) {
            is KueState.OnCardError -> {
              _scanState.postValue(
                KueScanState.Error(
                  state.message.orEmpty(),
                  state.code
                )
              )
            }
            is KueState.OnCardSuccess -> {
              selectedCard = state.card
              _scanState.postValue(KueScanState.Success(state.card))
            }
            else -> {}
          }
        }
      } catch (e: Exception) {
        _scanState.postValue(KueScanState.Error())
      }
    }
  }

  /**
   * Defaults to the tag saved by the last checkBalance; a null tag makes the !! throw, which the
   * catch turns into Error with canScan restored.
   */
  fun updateBalance(tag: Tag? = selectedTag) {
    canScan = false
    _scanState.postValue(KueScanState.Loading)
    coroutineScope.launch {
      try {
        kueFactory.inquiry(tag!!).collect { state ->
          when (state) {
            is KueState.OnCardError -> {
              canScan = true
              _scanState.postValue(
                KueScanState.Error(
                  state.message,
                  state.code
                )
              )
            }
            is KueState.OnCardSuccess -> {
              canScan = true
              selectedCard = state.card
              _scanState.postValue(KueScanState.Success(state.card))
            }
            else -> {}
          }
        }
      } catch (e: Exception) {
        canScan = true
        _scanState.postValue(KueScanState.Error())
      }
    }
  }
}
