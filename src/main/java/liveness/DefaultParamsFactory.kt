package liveness

import app.data.LazyHolder

internal object DefaultParamsFactory : () -> LazyHolder {
  /**
   * Returns a new LazyHolder on every call; nothing is shared.
   */
  override fun invoke() = LazyHolder()
}
