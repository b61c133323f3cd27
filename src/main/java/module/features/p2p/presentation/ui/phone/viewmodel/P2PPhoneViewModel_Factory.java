/*
 * Builds P2PPhoneViewModel instances from a GetDestinationUser provider. get resolves the use case
 * and hands it to newInstance, which calls the constructor.
 */
package module.features.p2p.presentation.ui.phone.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.p2p.domain.usecase.GetDestinationUser;

public final class P2PPhoneViewModel_Factory implements Factory<P2PPhoneViewModel> {
  private final Provider<GetDestinationUser> getDestinationUserProvider;

  public P2PPhoneViewModel_Factory(Provider<GetDestinationUser> getDestinationUserProvider) {
    this.getDestinationUserProvider = getDestinationUserProvider;
  }

  @Override
  public P2PPhoneViewModel get() {
    // A new view model is built on every call, because the factory caches nothing between calls.
    return newInstance(getDestinationUserProvider.get());
  }

  public static P2PPhoneViewModel_Factory create(
      Provider<GetDestinationUser> getDestinationUserProvider) {
    return new P2PPhoneViewModel_Factory(getDestinationUserProvider);
  }

  /**
   * Lets a caller that already holds the use case skip the provider.
   */
  public static P2PPhoneViewModel newInstance(GetDestinationUser getDestinationUser) {
    return new P2PPhoneViewModel(getDestinationUser);
  }
}
