/*
 * Serves the PeduliLindungi remote data source contract from stored JSON instead of live calls.
 * Each operation reads a fixed key through the DummyNetwork held by the base class, rejects a
 * blank result, parses the text with Gson into a response wrapper, and hands the payload to
 * PeduliLindungiMapper to build domain models. The methods share no state beyond the injected
 * network and mapper, so they can be called in any order. The stored reply read depends only on
 * the fixed key, never on the request.
 */
package module.feature.pedulilindungi.data.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import module.corecustomer.basedata.alphaNumericOnly
import module.corecustomer.basedata.throwException
import module.corecustomer.basedata.datasource.BaseDummyNetworkDataSourceImpl
import module.corecustomer.basedata.datasource.DummyNetwork
import module.feature.pedulilindungi.data.api.CheckStatusApi
import module.feature.pedulilindungi.data.api.InquiryApi
import module.feature.pedulilindungi.data.api.SubmitConfirmApi
import module.feature.pedulilindungi.data.mapper.PeduliLindungiMapper
import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource
import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseResponse

/**
 * dummyNetwork is passed up to the base class, which exposes it as the dummyNetwork property every
 * method reads.
 */
class PeduliLindungiDummyRemoteDataSourceImpl(
    dummyNetwork: DummyNetwork,
    private val mapper: PeduliLindungiMapper,
) : BaseDummyNetworkDataSourceImpl(dummyNetwork), PeduliLindungiRemoteDataSource {

    override suspend fun checkStatus(): BindingStatus {
        val jsonData = dummyNetwork.getJsonString("pl/checkStatus".alphaNumericOnly())
        // A blank stored reply fails with fixed code 1233 rather than reaching Gson, which returns
        // null for empty input.
        if (jsonData.isBlank()) {
            throw BraneRoApiException("1233", "Dummy data empty")
        }
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // CheckStatusResponseDto inside BaseResponse rather than a plain map.
        val response: BaseResponse<CheckStatusApi.CheckStatusResponseDto> = Gson().fromJson(
            jsonData,
            object : TypeToken<BaseResponse<CheckStatusApi.CheckStatusResponseDto>>() {}.type,
        )
        val data = response.data

        // A missing data field goes to the wrapper's throwException whatever the status; otherwise
        // only bindingStatus is mapped.
        return if (data == null) {
            response.throwException()
        } else {
            mapper.toBindingStatus(data.bindingStatus)
        }
    }

    override suspend fun submitRegistration(request: RegistrationRequestDto) {
        val jsonData = dummyNetwork.getJsonString("pl/submit".alphaNumericOnly())
        if (jsonData.isBlank()) {
            throw BraneRoApiException("1233", "Dummy data empty")
        }
        // The registration reply has no body, so the wrapper check in validateResponse alone
        // decides success, and nothing is returned.
        validateResponse(
            Gson().fromJson<BaseEmptyBodyResponse>(
                jsonData,
                object : TypeToken<BaseEmptyBodyResponse>() {}.type,
            ),
        )
    }

    override suspend fun requestInquiry(request: InquiryRequestDto): InquiryModel {
        val jsonData = dummyNetwork.getJsonString("pl/inquiry".alphaNumericOnly())
        if (jsonData.isBlank()) {
            throw BraneRoApiException("1233", "Dummy data empty")
        }
        val response: BaseResponse<InquiryApi.ResponseInquiryDto> = Gson().fromJson(
            jsonData,
            object : TypeToken<BaseResponse<InquiryApi.ResponseInquiryDto>>() {}.type,
        )
        // Status picks the outcome: a stored reply with status "96" yields
        // InquiryModel.TokenExpired without validation, "00" passes the validated data plus the
        // request's qrCode to the mapper, and any other status goes to throwException.
        return when (response.status) {
            "96" -> InquiryModel.TokenExpired
            "00" -> mapper.toInquiryModel(validateResponse(response), request.qrCode)
            else -> response.throwException()
        }
    }

    override suspend fun requestConfirmation(request: ConfirmationRequestDto): ConfirmationModel {
        val jsonData = dummyNetwork.getJsonString("pl/confirm".alphaNumericOnly())
        if (jsonData.isBlank()) {
            throw BraneRoApiException("1233", "Dummy data empty")
        }
        val response: BaseResponse<SubmitConfirmApi.ResponseConfirmDto> = Gson().fromJson(
            jsonData,
            object : TypeToken<BaseResponse<SubmitConfirmApi.ResponseConfirmDto>>() {}.type,
        )
        // Same branching as inquiry, except that the confirmation mapper receives only the
        // validated data.
        return when (response.status) {
            "96" -> ConfirmationModel.TokenExpired
            "00" -> mapper.toConfirmationModel(validateResponse(response))
            else -> response.throwException()
        }
    }
}
