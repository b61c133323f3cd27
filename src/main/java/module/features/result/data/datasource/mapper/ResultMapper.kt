/*
 * Builds the API request for OTP validation from domain parameters, passing a constant first
 * argument, then type, OTP and transaction id by position.
 */
package module.features.result.data.datasource.mapper

import module.features.result.data.api.ResultApi
import module.features.result.domain.model.OTPTransactionParam

fun OTPTransactionParam.toRequestValidateOTP() =
  ResultApi.RequestValidateOTP(
    "",
    transactionType,
    otp,
    transactionId
  )
