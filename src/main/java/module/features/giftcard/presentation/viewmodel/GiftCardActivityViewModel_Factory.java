/*
 * Creates GiftCardActivityViewModel instances for Dagger. The view model takes no dependencies, so
 * get simply calls newInstance, giving a new object per call. create returns one shared factory,
 * held in InstanceHolder and built when that class is first used.
 */
package module.features.giftcard.presentation.viewmodel;

import dagger.internal.Factory;

public final class GiftCardActivityViewModel_Factory implements Factory<GiftCardActivityViewModel> {
  @Override
  public GiftCardActivityViewModel get() {
    return newInstance();
  }

  public static GiftCardActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftCardActivityViewModel newInstance() {
    return new GiftCardActivityViewModel();
  }

  private static final class InstanceHolder {
    private static final GiftCardActivityViewModel_Factory INSTANCE = new GiftCardActivityViewModel_Factory();
  }
}
