/*
 * Downloads the walkthrough entries once, keeps Indonesian and English copies in memory, and
 * serves later calls from that copy. The flavor picks the download address only when a fetch
 * happens.
 */
package module.feature.walkthrough.data.datasource

import module.common.core.domain.model.Language
import module.corecustomer.baseabstraction.BuildFlavorType
import module.feature.walkthrough.data.api.GetWalkthroughApi
import module.feature.walkthrough.domain.datasource.WalkthroughRemoteDataSource
import module.feature.walkthrough.domain.model.Walkthrough
import module.libraries.datacore.neworkdata.BraneRoApiException
import module.libraries.datainfra.remote.BaseRemoteImpl
import module.libraries.utilities.extension.transform
import retrofit2.Retrofit

class WalkThroughRemoteDataSourceImpl(
    retrofit: Retrofit
) : BaseRemoteImpl(retrofit), WalkthroughRemoteDataSource {
    private var walkthroughID = listOf<Walkthrough>()
    private var walkthroughEN = listOf<Walkthrough>()

    override suspend fun getWalkThrough(language: Language, buildFlavour: BuildFlavorType): List<Walkthrough> {
        // Only the Indonesian list is checked, so an empty response leaves the cache empty and the
        // next call downloads again.
        if(walkthroughID.isEmpty()) {
            val api = retrofit.create(GetWalkthroughApi.Api::class.java)

            // A null data field throws BraneRoApiException with code 05, and neither list is
            // filled.
            val walkThroughData = api.getWalktroughInfoAsync(path = GetWalkthroughApi.getPath(buildFlavour)).data
                ?: throw BraneRoApiException(
                    "05",
                    "Unrecognized Request"
                )

            // Both lists come from the same response and are set only after data is non-null.
            walkthroughID = walkThroughData.transform { data -> data.toIDWalkthrough() }
            walkthroughEN = walkThroughData.transform { data -> data.toENWalkthrough() }
        }
        // There is no else branch, so each Language value needs its own case here.
        return when(language) {
            Language.English -> walkthroughEN
            Language.Bahasa -> walkthroughID
        }
    }
}
