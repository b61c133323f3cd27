/*
 * Builds a still-check service for a fixed base URL, and SquidRepository calls it through lazy,
 * only once.
 */
package app.data

import app.net.ServiceFactory
import app.net.SquidApi

internal class StillCheckServiceProvider(
    private val baseUrl: String
) : () -> SquidApi {

    override fun invoke(): SquidApi {
        return ServiceFactory.createService(baseUrl, SquidApi::class.java) as SquidApi
    }
}
