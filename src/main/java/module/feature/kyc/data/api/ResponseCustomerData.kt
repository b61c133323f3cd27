/*
 * Holds customer identity data that Gson parses from the JSON fields named in @SerializedName, and
 * converts it into the domain CustomerData so the domain side never sees these nullable fields.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName
import module.feature.kyc.domain.model.CustomerData
import module.libraries.utilities.extension.orZero

/**
 * Every property is nullable, so a field missing from the JSON reply parses as null instead of
 * carrying a false non-null type.
 */
data class ResponseCustomerData(
    @SerializedName("nik") val nik: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("pob") val pob: String?,
    @SerializedName("dob") val dob: String?,
    @SerializedName("gender") val gender: Int?,
    @SerializedName("maritalStatus") val maritalStatus: Int?,
    @SerializedName("occupation") val occupation: String?,
    @SerializedName("province") val province: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("subDistrict") val subDistrict: String?,
    @SerializedName("address") val address: String?
) {
    /**
     * Renames nik to identityNumber and keeps the other names. Null strings become empty through
     * orEmpty, while gender and maritalStatus pass through orZero.
     */
    fun toCustomerData() = CustomerData(
        identityNumber = nik.orEmpty(),
        name = name.orEmpty(),
        pob = pob.orEmpty(),
        dob = dob.orEmpty(),
        gender = gender.orZero(),
        maritalStatus = maritalStatus.orZero(),
        occupation = occupation.orEmpty(),
        province = province.orEmpty(),
        city = city.orEmpty(),
        district = district.orEmpty(),
        subDistrict = subDistrict.orEmpty(),
        address = address.orEmpty(),
    )
}
