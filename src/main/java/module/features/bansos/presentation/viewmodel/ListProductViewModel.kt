/*
 * Fetches the products for a channel and generates a bansos QRIS for a chosen one, exposing each
 * outcome as LiveData. The product list is mapped into ListProductState: an empty success is shown
 * as Empty, and a failure message is parsed as JSON error details, or gives Offline if that fails.
 * QRIS generation records its parameters in generateQRISParam before calling the use case, so the
 * getter returns the latest request's inputs. The setter lets callers replace or clear them.
 */
package module.features.bansos.presentation.viewmodel

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import module.corecustomer.basepresentation.BaseCustomerViewModel
import module.corecustomer.basepresentation.SingleEventLiveData
import module.features.bansos.domain.model.BansosQRIS
import module.features.bansos.domain.model.ErrorData
import module.features.bansos.domain.model.Product
import module.features.bansos.domain.usecase.GenerateBansosQRIS
import module.features.bansos.domain.usecase.GetListProduct
import module.features.bansos.presentation.state.ListProductState
import module.features.payment.domain.model.Pin
import module.libraries.datacore.usecase.DataResult

class ListProductViewModel @Inject constructor(private val getListProduct: GetListProduct,
                                               private val generateBansosQRIS: GenerateBansosQRIS) : BaseCustomerViewModel() {

    private var generateQRISParam : GenerateBansosQRIS.Param? = null

    /**
     * Held for callers; nothing in this class reads or writes it.
     */
    var selectedProduct: Product? = null

    private val _listProduct = SingleEventLiveData<ListProductState>()
    val listProduct: LiveData<ListProductState> get() = _listProduct

    private val _qris = SingleEventLiveData<BansosQRIS>()
    /**
     * Exposed with its mutable type rather than as LiveData, so observers can also assign it.
     */
    val qris: SingleEventLiveData<BansosQRIS> get() = _qris

    fun requestListProduct(channelCode: String,channelMeta: String) {
        getListProduct(GetListProduct.Params(channelCode, channelMeta)) {
            if (it is DataResult.Success) {
                // A successful but empty result, such as zero products, becomes Empty rather than
                // Success with an empty list.
                if (it.result.isNotEmpty()) {
                    _listProduct.value = ListProductState.Success(it.result)
                } else {
                    _listProduct.value = ListProductState.Empty
                }
            } else if (it is DataResult.Loading) {
                _listProduct.value = ListProductState.Loading
            } else if (it is DataResult.Failure) {
                try {
                    val data: ErrorData = Gson().fromJson<ErrorData>(it.message, object : TypeToken<ErrorData>() {}.type)
                        ?: throw JsonSyntaxException("No ErrorData in message")
                    _listProduct.value = ListProductState.Error(data.title, data.description, data.correlationId)
                } catch (e: JsonSyntaxException) {
                    _listProduct.value = ListProductState.Offline
                }
            }
        }
    }

    fun getGenerateQRISParam(): GenerateBansosQRIS.Param? {
        return generateQRISParam
    }

    fun setGenerateQRISParam(generateQRISParam: GenerateBansosQRIS.Param?) {
        this.generateQRISParam = generateQRISParam
    }

    fun generateBansosQRIS(pin: Pin,
                           channelCode: String,
                           channelMeta: String,
                           productId: String,
                           productMeta: String) {
        // Stored before the call so the parameters stay available through getGenerateQRISParam
        // after the request, whatever its result.
        generateQRISParam = GenerateBansosQRIS.Param(pin, channelCode, channelMeta, productId, productMeta)
        generateBansosQRIS.invoke(generateQRISParam!!) {
            // Any result other than Loading clears the loading flag, so it also ends on a failure.
            _isLoading.value = it is DataResult.Loading

            // A failure with any code other than 502 is told as Failed with its message.
            if (it is DataResult.Success) {
                // A Loading result only updates _isLoading and leaves _qris untouched.
                _qris.value = it.result
            } else if (it is DataResult.Failure && it.errorCode == 502) {
                // a 502 failure is shown as offline
                _qris.value = BansosQRIS.Offline
            } else if (it is DataResult.Failure) {
                _qris.value = BansosQRIS.Failed(it.message)
            }
        }
    }

}
