/*
 * Builds KYCFormMenuViewModel for Dagger from four use cases: GetKycState, GetMSISDN,
 * UploadFormKYC and ResetKycState. The constructor stores their providers, get() resolves each one
 * when called, and newInstance passes the results to the view model constructor in that fixed
 * order.
 */
package module.feature.kyc.presentation.form;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.feature.kyc.domain.usecase.GetKycState;
import module.feature.kyc.domain.usecase.ResetKycState;
import module.feature.kyc.domain.usecase.UploadFormKYC;

public final class KYCFormMenuViewModel_Factory implements Factory<KYCFormMenuViewModel> {
  /**
   * All four dependencies are held as providers, so resolution is deferred until a view model is
   * requested.
   */
  private final Provider<GetKycState> getKycStateProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  private final Provider<UploadFormKYC> uploadFormKYCProvider;

  private final Provider<ResetKycState> resetKycStateProvider;

  public KYCFormMenuViewModel_Factory(Provider<GetKycState> getKycStateProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<UploadFormKYC> uploadFormKYCProvider,
      Provider<ResetKycState> resetKycStateProvider) {
    this.getKycStateProvider = getKycStateProvider;
    this.getMSISDNProvider = getMSISDNProvider;
    this.uploadFormKYCProvider = uploadFormKYCProvider;
    this.resetKycStateProvider = resetKycStateProvider;
  }

  @Override
  public KYCFormMenuViewModel get() {
    // Resolves the providers in the same order as the newInstance parameters and yields a new view
    // model on every call.
    return newInstance(getKycStateProvider.get(), getMSISDNProvider.get(), uploadFormKYCProvider.get(), resetKycStateProvider.get());
  }

  /**
   * Static creation path for components; the provider order mirrors the constructor.
   */
  public static KYCFormMenuViewModel_Factory create(Provider<GetKycState> getKycStateProvider,
      Provider<GetMSISDN> getMSISDNProvider, Provider<UploadFormKYC> uploadFormKYCProvider,
      Provider<ResetKycState> resetKycStateProvider) {
    return new KYCFormMenuViewModel_Factory(getKycStateProvider, getMSISDNProvider, uploadFormKYCProvider, resetKycStateProvider);
  }

  public static KYCFormMenuViewModel newInstance(GetKycState getKycState, GetMSISDN getMSISDN,
      UploadFormKYC uploadFormKYC, ResetKycState resetKycState) {
    // Positional call: the argument order must stay aligned with the KYCFormMenuViewModel
    // constructor.
    return new KYCFormMenuViewModel(getKycState, getMSISDN, uploadFormKYC, resetKycState);
  }
}
