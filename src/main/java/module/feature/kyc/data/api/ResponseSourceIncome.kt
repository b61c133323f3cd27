/*
 * One income-source option. toSourceIncomeKYC copies its fields, turning nulls into empty strings.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

data class ResponseSourceIncome(
    @SerializedName("id")
    val id: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
)
