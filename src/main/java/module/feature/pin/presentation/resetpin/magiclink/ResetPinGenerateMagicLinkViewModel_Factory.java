/*
 * Supplies ResetPinGenerateMagicLinkViewModel instances for Dagger from ten use-case providers
 * held in fields. get() asks every provider once per call. It passes the results to newInstance,
 * which calls the view model constructor with the arguments in the same fixed order. create and
 * the constructor only store providers, so no use case is resolved until get() runs.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.GenerateMagicLink;
import module.feature.pin.domain.usecase.GetCounter;
import module.feature.pin.domain.usecase.GetRefid;
import module.feature.pin.domain.usecase.SetCounter;
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState;
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime;
import module.feature.pin.domain.usecase.SetRefid;
import module.feature.pin.domain.usecase.VerifyMagicLink;
import module.feature.user.domain.usecase.SetIsBlockedAccount;
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink;

public final class ResetPinGenerateMagicLinkViewModel_Factory implements Factory<ResetPinGenerateMagicLinkViewModel> {
  /**
   * The field names of the first two providers carry a request prefix that their types lack; they
   * become the first two constructor arguments.
   */
  private final Provider<GenerateMagicLink> requestGenerateMagicLinkProvider;

  private final Provider<VerifyMagicLink> requestVerifyMagicLinkProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  private final Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider;

  private final Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider;

  private final Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider;

  private final Provider<SetRefid> setRefidProvider;

  /**
   * The refid and counter getters and setters are held as separate providers, so get() resolves
   * each one independently.
   */
  private final Provider<GetRefid> getRefidProvider;

  private final Provider<SetCounter> setCounterProvider;

  private final Provider<GetCounter> getCounterProvider;

  public ResetPinGenerateMagicLinkViewModel_Factory(
      Provider<GenerateMagicLink> requestGenerateMagicLinkProvider,
      Provider<VerifyMagicLink> requestVerifyMagicLinkProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider,
      Provider<SetRefid> setRefidProvider, Provider<GetRefid> getRefidProvider,
      Provider<SetCounter> setCounterProvider, Provider<GetCounter> getCounterProvider) {
    // The constructor only stores the providers and does not check them for null.
    this.requestGenerateMagicLinkProvider = requestGenerateMagicLinkProvider;
    this.requestVerifyMagicLinkProvider = requestVerifyMagicLinkProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
    this.setIsStateBlockMagicLinkProvider = setIsStateBlockMagicLinkProvider;
    this.setMagicLinkBlockedStateProvider = setMagicLinkBlockedStateProvider;
    this.setMagicLinkBlockedTimeProvider = setMagicLinkBlockedTimeProvider;
    this.setRefidProvider = setRefidProvider;
    this.getRefidProvider = getRefidProvider;
    this.setCounterProvider = setCounterProvider;
    this.getCounterProvider = getCounterProvider;
  }

  @Override
  public ResetPinGenerateMagicLinkViewModel get() {
    // Argument order must match the constructor's parameter order. Neighbours look alike, such as
    // SetRefid and GetRefid, but all ten parameter types are distinct. A swap would therefore fail
    // to compile rather than wire the wrong dependency.
    return newInstance(requestGenerateMagicLinkProvider.get(), requestVerifyMagicLinkProvider.get(), setIsBlockedAccountProvider.get(), setIsStateBlockMagicLinkProvider.get(), setMagicLinkBlockedStateProvider.get(), setMagicLinkBlockedTimeProvider.get(), setRefidProvider.get(), getRefidProvider.get(), setCounterProvider.get(), getCounterProvider.get());
  }

  /**
   * Stores the providers unresolved, so calling create during component setup builds nothing. The
   * view model appears only when get() runs.
   */
  public static ResetPinGenerateMagicLinkViewModel_Factory create(
      Provider<GenerateMagicLink> requestGenerateMagicLinkProvider,
      Provider<VerifyMagicLink> requestVerifyMagicLinkProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider,
      Provider<SetRefid> setRefidProvider, Provider<GetRefid> getRefidProvider,
      Provider<SetCounter> setCounterProvider, Provider<GetCounter> getCounterProvider) {
    return new ResetPinGenerateMagicLinkViewModel_Factory(requestGenerateMagicLinkProvider, requestVerifyMagicLinkProvider, setIsBlockedAccountProvider, setIsStateBlockMagicLinkProvider, setMagicLinkBlockedStateProvider, setMagicLinkBlockedTimeProvider, setRefidProvider, getRefidProvider, setCounterProvider, getCounterProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the ten use cases can build the
   * view model directly.
   */
  public static ResetPinGenerateMagicLinkViewModel newInstance(
      GenerateMagicLink requestGenerateMagicLink, VerifyMagicLink requestVerifyMagicLink,
      SetIsBlockedAccount setIsBlockedAccount, SetIsStateBlockMagicLink setIsStateBlockMagicLink,
      SetMagicLinkBlockedState setMagicLinkBlockedState,
      SetMagicLinkBlockedTime setMagicLinkBlockedTime, SetRefid setRefid, GetRefid getRefid,
      SetCounter setCounter, GetCounter getCounter) {
    return new ResetPinGenerateMagicLinkViewModel(requestGenerateMagicLink, requestVerifyMagicLink, setIsBlockedAccount, setIsStateBlockMagicLink, setMagicLinkBlockedState, setMagicLinkBlockedTime, setRefid, getRefid, setCounter, getCounter);
  }
}
