package liveness

import app.data.BizTokenRepository

internal object BizTokenRepositoryFactory : () -> BizTokenRepository {
  /**
   * Returns a new BizTokenRepository on every call; nothing is shared.
   */
  override fun invoke() = BizTokenRepository()
}
