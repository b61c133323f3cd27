package app.data

import app.net.BizTokenApi
import app.net.ServiceFactory

internal object BizTokenServiceProvider : () -> BizTokenApi {

    /**
     * The base URL is fixed, and each invoke builds a new client.
     */
    override fun invoke(): BizTokenApi = ServiceFactory.createService("https://api-sgp.megvii.com", BizTokenApi::class.java) as BizTokenApi
}
