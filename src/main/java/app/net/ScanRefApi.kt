/*
 * Declares a GET that checks a scan reference, sent in the scan-ref header along with fixed JSON
 * and ktp headers.
 */
package app.net

import com.welsanex.kredivolibrary.bean.SquidRefCheckResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

internal interface ScanRefApi {

    @Headers("Accept: application/json", "Content-Type: application/json", "doc-type: ktp")
    @GET("/check/scan/ref")
    fun checkScanRef(@Header("scan-ref") token: String): Call<SquidRefCheckResponse>
}
