/*
 * Creates KYCViewModel instances from two use cases, GetKycState and GetContentUrlByKey. Each is
 * taken from its provider whenever get() runs.
 */
package module.feature.kyc.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.kyc.domain.usecase.GetKycState;

public final class KYCViewModel_Factory implements Factory<KYCViewModel> {
  private final Provider<GetKycState> getKycStateProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public KYCViewModel_Factory(Provider<GetKycState> getKycStateProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getKycStateProvider = getKycStateProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public KYCViewModel get() {
    // Both providers are queried on every call, so each view model receives whatever instances the
    // bindings yield at that moment.
    return newInstance(getKycStateProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static KYCViewModel_Factory create(Provider<GetKycState> getKycStateProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new KYCViewModel_Factory(getKycStateProvider, getContentUrlByKeyProvider);
  }

  /**
   * The argument order must match the KYCViewModel constructor: the state use case first and the
   * content URL lookup second.
   */
  public static KYCViewModel newInstance(GetKycState getKycState, GetContentUrlByKey getContentUrlByKey) {
    return new KYCViewModel(getKycState, getContentUrlByKey);
  }
}
