/*
 * Calls the Peduli Lindungi endpoints through Retrofit and turns their responses into domain
 * results. Each method creates its API service from the retrofit held by BaseRemoteImpl, makes one
 * suspend call, runs validateResponse and, except for registration, maps the result with
 * PeduliLindungiMapper. Inquiry and confirmation check the raw status first.
 */
package module.feature.pedulilindungi.data.datasource

import module.corecustomer.basedata.throwException
import module.feature.pedulilindungi.data.api.CheckStatusApi
import module.feature.pedulilindungi.data.api.InquiryApi
import module.feature.pedulilindungi.data.api.RegistrationApi
import module.feature.pedulilindungi.data.api.SubmitConfirmApi
import module.feature.pedulilindungi.data.mapper.PeduliLindungiMapper
import module.feature.pedulilindungi.domain.datasource.PeduliLindungiRemoteDataSource
import module.feature.pedulilindungi.domain.dto.ConfirmationRequestDto
import module.feature.pedulilindungi.domain.dto.InquiryRequestDto
import module.feature.pedulilindungi.domain.dto.RegistrationRequestDto
import module.feature.pedulilindungi.domain.model.BindingStatus
import module.feature.pedulilindungi.domain.model.ConfirmationModel
import module.feature.pedulilindungi.domain.model.InquiryModel
import module.libraries.datainfra.remote.BaseEmptyBodyResponse
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Retrofit

class PeduliLindungiRemoteDataSourceImpl(
    retrofit: Retrofit,
    private val mapper: PeduliLindungiMapper
) : BaseRemoteImpl(retrofit), PeduliLindungiRemoteDataSource {

    /**
     * Only the bindingStatus field of the validated body reaches the mapper.
     */
    override suspend fun checkStatus(): BindingStatus =
        retrofit.create(CheckStatusApi.Api::class.java)
            .checkStatus()
            .validateResponse()
            .let { mapper.toBindingStatus(it.bindingStatus) }

    /**
     * The declared Unit type means callers get no data back, only the effect of validateResponse
     * on the response.
     */
    override suspend fun submitRegistration(request: RegistrationRequestDto): Unit =
        retrofit.create(RegistrationApi.Api::class.java)
            .submitRequest(request)
            .validateResponse()

    override suspend fun requestInquiry(request: InquiryRequestDto): InquiryModel =
        retrofit.create(InquiryApi.Api::class.java)
            .requestInquiry(request)
            .let { response ->

                if (response.status == "96") {
                    // A "96" status is checked first, so it never reaches throwException,
                    // validateResponse or the mapper.
                    InquiryModel.TokenExpired
                } else {
                    // Any status other than "96" and "00" is handed to throwException before
                    // validateResponse is reached.
                    if (response.status != "00") response.throwException()
                    response.validateResponse().let {
                        // The mapper gets the request's qrCode as well as the validated body.
                        mapper.toInquiryModel(it, request.qrCode)
                    }
                }
            }

    override suspend fun requestConfirmation(request: ConfirmationRequestDto): ConfirmationModel =
        retrofit.create(SubmitConfirmApi.Api::class.java)
            .requestSubmitConfirm(request)
            .let { response ->

                if (response.status == "96") {
                    ConfirmationModel.TokenExpired
                } else {
                    if (response.status != "00") response.throwException()
                    // Same status handling as requestInquiry, but the mapper gets only the
                    // validated response.
                    mapper.toConfirmationModel(response.validateResponse())
                }
            }
}
