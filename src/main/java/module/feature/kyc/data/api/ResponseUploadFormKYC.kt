/*
 * Carries a KYC form-upload reply: display text, two button labels and identity details, each read
 * by Gson from the JSON key its annotation names.
 */
package module.feature.kyc.data.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String, highRisk included, so absent keys arrive as null.
 */
data class ResponseUploadFormKYC(
    @SerializedName("title"           ) val title           : String?,
    @SerializedName("content"         ) val content         : String?,
    @SerializedName("button"          ) val button          : String?,
    @SerializedName("button2"         ) val button2         : String?,
    @SerializedName("identityNumber"  ) val identityNumber  : String?,
    @SerializedName("msisdn"          ) val msisdn          : String?,
    @SerializedName("mothersName"     ) val mothersName     : String?,
    @SerializedName("occupation"      ) val occupation      : String?,
    @SerializedName("sourceIncome"    ) val sourceIncome    : String?,
    @SerializedName("highRisk"        ) val highRisk        : String?,
)
