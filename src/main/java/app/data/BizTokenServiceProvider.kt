package app.data

import app.net.BizTokenApi
import app.net.ServiceFactory

internal object BizTokenServiceProvider : () -> BizTokenApi {

    /**
     * The base URL is Megvii's unless the system property megvii.url names another, and each
     * invoke builds a new client.
     */
    override fun invoke(): BizTokenApi = ServiceFactory.createService(System.getProperty("megvii.url", "https://api-sgp.megvii.com"), BizTokenApi::class.java) as BizTokenApi
}
