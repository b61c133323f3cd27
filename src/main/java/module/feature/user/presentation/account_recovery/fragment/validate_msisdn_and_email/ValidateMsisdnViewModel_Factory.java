/*
 * Builds ValidateMsisdnViewModel for Dagger. The constructor stores two providers, one for the
 * recovery eligibility use case and one for the BNPL status use case. Each get() call takes one
 * value from each provider and passes both to newInstance, which calls the view model constructor.
 */
package module.feature.user.presentation.account_recovery.fragment.validate_msisdn_and_email;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.RequestBnplStatus;
import module.feature.user.domain.usecase.RequestRecoverDataEligible;

public final class ValidateMsisdnViewModel_Factory implements Factory<ValidateMsisdnViewModel> {
  private final Provider<RequestRecoverDataEligible> requestRecoverDataEligibleProvider;

  private final Provider<RequestBnplStatus> requestBnplStatusProvider;

  public ValidateMsisdnViewModel_Factory(
      Provider<RequestRecoverDataEligible> requestRecoverDataEligibleProvider,
      Provider<RequestBnplStatus> requestBnplStatusProvider) {
    this.requestRecoverDataEligibleProvider = requestRecoverDataEligibleProvider;
    this.requestBnplStatusProvider = requestBnplStatusProvider;
  }

  @Override
  public ValidateMsisdnViewModel get() {
    // newInstance always constructs a new object, so every get() returns a separate view model.
    // The provider scopes decide whether the use cases are shared.
    return newInstance(requestRecoverDataEligibleProvider.get(), requestBnplStatusProvider.get());
  }

  public static ValidateMsisdnViewModel_Factory create(
      Provider<RequestRecoverDataEligible> requestRecoverDataEligibleProvider,
      Provider<RequestBnplStatus> requestBnplStatusProvider) {
    return new ValidateMsisdnViewModel_Factory(requestRecoverDataEligibleProvider, requestBnplStatusProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without providers. The
   * argument order must match the ViewModel constructor.
   */
  public static ValidateMsisdnViewModel newInstance(
      RequestRecoverDataEligible requestRecoverDataEligible, RequestBnplStatus requestBnplStatus) {
    return new ValidateMsisdnViewModel(requestRecoverDataEligible, requestBnplStatus);
  }
}
