/*
 * Builds the scan-ref service once, when the repository is constructed.
 */
package app.data

import app.net.ScanRefApi
import app.net.ServiceFactory

internal class ScanRefRepository(url: String) {

    val api: ScanRefApi = ServiceFactory.createService(url, ScanRefApi::class.java) as ScanRefApi
}
