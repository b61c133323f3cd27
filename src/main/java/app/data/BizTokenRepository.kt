package app.data

import app.net.BizTokenApi

internal class BizTokenRepository {
    /**
     * Built on first use, then reused by every token request of this holder.
     */
    val instance: Lazy<BizTokenApi> = lazy(BizTokenServiceProvider)
}
