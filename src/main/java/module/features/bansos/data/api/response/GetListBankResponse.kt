/*
 * Same "channels" shape as BindingStatusResponse, read here as a bank list.
 */
package module.features.bansos.data.api.response

import com.google.gson.annotations.SerializedName

data class GetListBankResponse(@SerializedName("channels") val bankResponse: List<BankResponse>?) {}
