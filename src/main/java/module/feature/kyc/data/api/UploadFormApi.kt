/*
 * Declares the Retrofit endpoint that submits the completed KYC form as a JSON body, plus the Gson
 * request model it posts. A caller maps a FormKYC into RequestUploadForm with fromFormKYC, then
 * passes it to Api.uploadForm, which returns the parsed BaseResponse wrapping
 * ResponseUploadFormKYC.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName
import module.feature.kyc.domain.model.FormKYC
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

object UploadFormApi {

    /**
     * Relative path with no leading slash, so Retrofit appends it to the path of the configured
     * base URL.
     */
    const val url = "ekyc-automated/submission"

    interface Api {

        @POST(url)
        suspend fun uploadForm(
            @Body requestUploadForm: RequestUploadForm,
        ): BaseResponse<ResponseUploadFormKYC>
    }

    /**
     * JSON keys come from the SerializedName values, not the Kotlin names. Renaming a property
     * such as nik, motherMaidenName or noteIncome leaves its wire key unchanged. The defaults
     * apply only when a field is left out at construction.
     */
    data class RequestUploadForm(
        @SerializedName("identityNumber") var nik: String? = "",
        @SerializedName("msisdn") var msisdn: String? = "",
        @SerializedName("name") var name: String? = "",
        @SerializedName("pob") var pob: String? = "",
        @SerializedName("dob") var dob: String? = "",
        @SerializedName("gender") var gender: Int? = 0,
        @SerializedName("maritalStatus") var maritalStatus: Int? = 0,
        @SerializedName("mothersName") var motherMaidenName: String? = "",
        @SerializedName("occupation") var occupation: String? = "",
        @SerializedName("sourceIncome") var sourceIncome: String? = "",
        @SerializedName("sourceIncomeNote") var noteIncome: String? = "",
        @SerializedName("province") var province: String? = "",
        @SerializedName("city") var city: String? = "",
        @SerializedName("district") var district: String? = "",
        @SerializedName("subdistrict") var subDistrict: String? = "",
        @SerializedName("address") var address: String? = "",
        @SerializedName("highRisk") var highRisk: Boolean? = false,
    )

    /**
     * Copies each field one to one from form into a new instance. The receiver's own values are
     * never read, so any instance can be used to call it.
     */
    internal fun RequestUploadForm.fromFormKYC(form: FormKYC) = RequestUploadForm(
        nik = form.identityNumber,
        msisdn = form.msisdn,
        name = form.name,
        pob = form.pob,
        dob = form.dob,
        gender = form.gender,
        maritalStatus = form.maritalStatus,
        motherMaidenName = form.motherMaidenName,
        occupation = form.occupation,
        sourceIncome = form.sourceIncome,
        noteIncome = form.noteIncome,
        province = form.province,
        city = form.city,
        district = form.district,
        subDistrict = form.subDistrict,
        address = form.address,
        highRisk = form.highRisk
    )
}
