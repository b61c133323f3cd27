/*
 * Response bean whose Gson "data" key maps to a PresignedSquid, defaulting to null.
 */
package com.welsanex.kredivolibrary.bean

import com.google.gson.annotations.SerializedName

data class PresignedToSquidResponse (
        @SerializedName("data")val data: PresignedSquid? = null
): BaseBean()
