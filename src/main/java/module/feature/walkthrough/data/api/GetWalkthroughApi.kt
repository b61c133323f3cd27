/*
 * Picks the walkthrough JSON address for a build flavor and declares the Retrofit call that
 * downloads it; callers pass getPath's result straight to getWalktroughInfoAsync.
 */
package module.feature.walkthrough.data.api

import module.corecustomer.baseabstraction.BuildFlavorType
import module.libraries.datainfra.remote.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Url

object GetWalkthroughApi {

    private const val productionPath = "https://cdn.wallet.example/webview/static/json/wordings/front_pages.json"
    private const val debugPath = "https://cdn-dev.wallet.example/webview-dev/static/json/wordings/front_pages.json"

    fun getPath(buildFlavour: BuildFlavorType) = when(buildFlavour) {
        BuildFlavorType.DEVELOPMENT -> debugPath
        else -> productionPath
    }

    interface Api {
        @GET
        suspend fun getWalktroughInfoAsync(@Url path: String): BaseResponse<List<ResponseWalkthrough>>

    }

}
