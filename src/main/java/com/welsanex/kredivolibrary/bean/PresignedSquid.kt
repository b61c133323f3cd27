/*
 * Gson-mapped pair of scan reference and presigned URL, both defaulting to empty strings, plus the
 * inherited status fields.
 */
package com.welsanex.kredivolibrary.bean

import com.google.gson.annotations.SerializedName

data class PresignedSquid(
    @SerializedName("scan_reference") val scanReference: String = "",
    @SerializedName("presigned_url") val presignedUrl: String = ""
) : BaseBean()
