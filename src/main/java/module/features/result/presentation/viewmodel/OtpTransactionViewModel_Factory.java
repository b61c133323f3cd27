/*
 * Creates OtpTransactionViewModel objects for the dependency graph. The constructor keeps two
 * providers. get() asks each provider for a value and passes both to newInstance, which calls the
 * view model constructor. Nothing is cached here, so every get() returns a new view model even
 * when the providers hand back shared dependencies.
 */
package module.features.result.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.features.result.domain.usecase.ValidateOTPTransaction;

public final class OtpTransactionViewModel_Factory implements Factory<OtpTransactionViewModel> {
  private final Provider<ValidateOTPTransaction> validateOTPTransactionProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  public OtpTransactionViewModel_Factory(
      Provider<ValidateOTPTransaction> validateOTPTransactionProvider,
      Provider<GetMSISDN> getMSISDNProvider) {
    this.validateOTPTransactionProvider = validateOTPTransactionProvider;
    this.getMSISDNProvider = getMSISDNProvider;
  }

  @Override
  public OtpTransactionViewModel get() {
    // Providers are read in constructor argument order, with ValidateOTPTransaction first and
    // GetMSISDN second.
    return newInstance(validateOTPTransactionProvider.get(), getMSISDNProvider.get());
  }

  public static OtpTransactionViewModel_Factory create(
      Provider<ValidateOTPTransaction> validateOTPTransactionProvider,
      Provider<GetMSISDN> getMSISDNProvider) {
    return new OtpTransactionViewModel_Factory(validateOTPTransactionProvider, getMSISDNProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can skip the providers.
   */
  public static OtpTransactionViewModel newInstance(ValidateOTPTransaction validateOTPTransaction,
      GetMSISDN getMSISDN) {
    return new OtpTransactionViewModel(validateOTPTransaction, getMSISDN);
  }
}
