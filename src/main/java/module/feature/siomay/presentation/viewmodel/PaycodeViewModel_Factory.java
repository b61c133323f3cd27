/*
 * Creates PaycodeViewModel instances with no dependencies. create returns one shared factory held
 * lazily in InstanceHolder, while get and newInstance build a new view model on each call.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

public final class PaycodeViewModel_Factory implements Factory<PaycodeViewModel> {
  @Override
  public PaycodeViewModel get() {
    return newInstance();
  }

  public static PaycodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaycodeViewModel newInstance() {
    return new PaycodeViewModel();
  }

  private static final class InstanceHolder {
    private static final PaycodeViewModel_Factory INSTANCE = new PaycodeViewModel_Factory();
  }
}
