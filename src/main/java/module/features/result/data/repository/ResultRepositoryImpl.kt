/*
 * Repository that hands OTP validation straight to the remote data source and returns its
 * OTPTransactionState unchanged.
 */
package module.features.result.data.repository

import module.corecustomer.basedata.repo.BaseCustomerRepositoryImpl
import module.feature.result.domain.abstraction.ResultRemoteDataSource
import module.feature.result.domain.abstraction.ResultRepository
import module.features.result.domain.model.OTPTransactionParam
import module.features.result.domain.model.OTPTransactionState

class ResultRepositoryImpl(
  private val remote: ResultRemoteDataSource
) : BaseCustomerRepositoryImpl(), ResultRepository {
  
  /**
   * Nothing is mapped or caught here, so any result or exception from the data source reaches the
   * use case as is.
   */
  override suspend fun validateOTPTransaction(param: OTPTransactionParam): OTPTransactionState {
    return remote.requestValidateOTPTransaction(param)
  }
}
