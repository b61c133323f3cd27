/*
 * Makes TokenViewModel instances through its no-argument constructor; get() builds a new one on
 * each call, while create() returns a single shared factory held by a lazily loaded holder class.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

public final class TokenViewModel_Factory implements Factory<TokenViewModel> {
  @Override
  public TokenViewModel get() {
    return newInstance();
  }

  public static TokenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TokenViewModel newInstance() {
    return new TokenViewModel();
  }

  private static final class InstanceHolder {
    private static final TokenViewModel_Factory INSTANCE = new TokenViewModel_Factory();
  }
}
