/*
 * Fetches QR data from four server endpoints and turns each reply into a QRGenerateState. Each
 * call creates its API interface from the injected Retrofit on demand. The public QR and user QRIS
 * calls pass the reply straight to validateResponse and wrap its qr in Success. The paycode and
 * token calls first branch on the reply's status code, so wrong-PIN and lock replies become their
 * own states and only success codes reach validateResponse.
 */
package module.features.qrgenerate.data.datasource

import java.util.Calendar
import module.features.qrgenerate.data.api.GetPaycodeApi
import module.features.qrgenerate.data.api.GetPublicQRApi
import module.features.qrgenerate.data.api.GetTokenApi
import module.features.qrgenerate.data.api.GetUserQRISApi
import module.features.qrgenerate.data.request.RequestGetPaycode
import module.features.qrgenerate.data.request.RequestGetToken
import module.features.qrgenerate.data.request.RequestGetUserQRIS
import module.features.qrgenerate.data.response.ResponseGetPaycode
import module.features.qrgenerate.data.response.ResponseGetToken
import module.features.qrgenerate.domain.abstraction.QRGenerateRemoteDataSource
import module.features.qrgenerate.domain.model.QRGenerateState
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.Retrofit

class QRGenerateRemoteDataSourceImpl(
    retrofit: Retrofit
): BaseRemoteImpl(retrofit), QRGenerateRemoteDataSource {
    override suspend fun generatePublicQR(): QRGenerateState {
        // validateResponse comes from BaseRemoteImpl; run reads qr from the value it returns.
        return validateResponse(retrofit.create(GetPublicQRApi.Api::class.java).getPublicQRApi()).run {
            QRGenerateState.Success(qr)
        }
    }

    override suspend fun generateUserQRIS(): QRGenerateState {
        // Uses the current epoch milliseconds as text for the x-koya-geheim header; the paycode
        // and token calls instead take this value from their caller.
        val timeStamp = Calendar.getInstance().timeInMillis.toString()
        return validateResponse(retrofit.create(GetUserQRISApi.Api::class.java).getUserQRISApi(timeStamp, RequestGetUserQRIS(0))).run {
            QRGenerateState.Success(qr)
        }
    }

    override suspend fun generatePaycode(securityPin: String, msisdn: String, username: String, timeStamp: String): QRGenerateState {
        // RequestGetPaycode is built in the order username, securityPin, msisdn, which differs
        // from this method's parameter order.
        return paycodeQRToQRGenerateState(retrofit.create(GetPaycodeApi.Api::class.java).getPaycodeApi(timeStamp, RequestGetPaycode(username, securityPin, msisdn)))
    }

    override suspend fun generateTokenCode(securityPin: String, msisdn: String, timeStamp: String): QRGenerateState {
        return tokenToQRGenerateState(
            retrofit.create(GetTokenApi.Api::class.java).getTokenApi(
                timeStamp,
                RequestGetToken(securityPin, msisdn)
            )
        )
    }

    private fun tokenToQRGenerateState(response: BaseResponse<ResponseGetToken>): QRGenerateState {
        // "00" and "10010000" both yield Success with the validated qr, "10010006" and "60010007"
        // both yield WrongPin with the server message, "10010009" yields Lock, and any other
        // status yields Failed. For example, a reply with status "10010009" becomes Lock, and its
        // message is ignored.
        return when(response.status){
            "00" -> {
                QRGenerateState.Success(validateResponse(response).run {
                    qr
                })
            }
            "10010000" -> {
                QRGenerateState.Success(validateResponse(response).run {
                    qr
                })
            }
            "10010006" -> {
                // A null server message becomes an empty string, so WrongPin and Failed always
                // carry non-null text.
                QRGenerateState.WrongPin(response.message ?: "")
            }
            "10010009" -> {
                QRGenerateState.Lock
            }
            "60010007" -> {
                QRGenerateState.WrongPin(response.message ?: "")
            }
            else -> {
                QRGenerateState.Failed(response.message ?: "")
            }
        }
    }

    private fun paycodeQRToQRGenerateState(response: BaseResponse<ResponseGetPaycode>): QRGenerateState {
        // Applies the same status table as tokenToQRGenerateState to the paycode reply; the two
        // mappings currently match case for case.
        return when(response.status){
            "00" -> {
                QRGenerateState.Success(validateResponse(response).run {
                    qr
                })
            }
            "10010000" -> {
                QRGenerateState.Success(validateResponse(response).run {
                    qr
                })
            }
            "10010006" -> {
                QRGenerateState.WrongPin(response.message ?: "")
            }
            "10010009" -> {
                QRGenerateState.Lock
            }
            "60010007" -> {
                QRGenerateState.WrongPin(response.message ?: "")
            }
            else -> {
                QRGenerateState.Failed(response.message ?: "")
            }
        }
    }
}
