/*
 * Creates KYCProcessViewModel instances whose only dependency is the GetKycState use case, read
 * from its provider on every get().
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.kyc.domain.usecase.GetKycState;

public final class KYCProcessViewModel_Factory implements Factory<KYCProcessViewModel> {
  private final Provider<GetKycState> getKycStateProvider;

  public KYCProcessViewModel_Factory(Provider<GetKycState> getKycStateProvider) {
    this.getKycStateProvider = getKycStateProvider;
  }

  @Override
  public KYCProcessViewModel get() {
    return newInstance(getKycStateProvider.get());
  }

  public static KYCProcessViewModel_Factory create(Provider<GetKycState> getKycStateProvider) {
    return new KYCProcessViewModel_Factory(getKycStateProvider);
  }

  /**
   * Calls the constructor directly, so any change to the view model's constructor parameters must
   * be mirrored here and in get().
   */
  public static KYCProcessViewModel newInstance(GetKycState getKycState) {
    return new KYCProcessViewModel(getKycState);
  }
}
