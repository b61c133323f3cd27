/*
 * Builds ResetPinMethodViewModel instances from eight use-case providers. The constructor only
 * stores the providers. get() draws one value from each provider and hands the values to
 * newInstance, which calls the view model constructor. create is a static alternative to the
 * public constructor. newInstance can also build a view model directly from ready objects, with no
 * providers involved.
 */
package module.feature.pin.presentation.resetpin.method;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.GetMagicLinkBlockedState;
import module.feature.pin.domain.usecase.GetMagicLinkBlockedTime;
import module.feature.pin.domain.usecase.RequestCheckMethod;
import module.feature.pin.domain.usecase.SetMagicLinkBlockedState;
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime;
import module.feature.user.domain.usecase.GetIsBlockedAccount;
import module.feature.user.domain.usecase.GetIsStateBlockMagicLink;
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink;

public final class ResetPinMethodViewModel_Factory implements Factory<ResetPinMethodViewModel> {
  /**
   * The providers are held in the same order as the view model's constructor parameters. get() and
   * newInstance both follow that order when passing values on.
   */
  private final Provider<GetIsBlockedAccount> getIsBlockedAccountProvider;

  private final Provider<GetIsStateBlockMagicLink> getIsStateBlockMagicLinkProvider;

  private final Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider;

  private final Provider<GetMagicLinkBlockedState> getMagicLinkBlockedStateProvider;

  private final Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider;

  private final Provider<GetMagicLinkBlockedTime> getMagicLinkBlockedTimeProvider;

  private final Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider;

  private final Provider<RequestCheckMethod> requestCheckMethodProvider;

  /**
   * Stores the providers without calling them, so no use case is obtained until get() runs.
   */
  public ResetPinMethodViewModel_Factory(
      Provider<GetIsBlockedAccount> getIsBlockedAccountProvider,
      Provider<GetIsStateBlockMagicLink> getIsStateBlockMagicLinkProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<GetMagicLinkBlockedState> getMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<GetMagicLinkBlockedTime> getMagicLinkBlockedTimeProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider,
      Provider<RequestCheckMethod> requestCheckMethodProvider) {
    this.getIsBlockedAccountProvider = getIsBlockedAccountProvider;
    this.getIsStateBlockMagicLinkProvider = getIsStateBlockMagicLinkProvider;
    this.setIsStateBlockMagicLinkProvider = setIsStateBlockMagicLinkProvider;
    this.getMagicLinkBlockedStateProvider = getMagicLinkBlockedStateProvider;
    this.setMagicLinkBlockedStateProvider = setMagicLinkBlockedStateProvider;
    this.getMagicLinkBlockedTimeProvider = getMagicLinkBlockedTimeProvider;
    this.setMagicLinkBlockedTimeProvider = setMagicLinkBlockedTimeProvider;
    this.requestCheckMethodProvider = requestCheckMethodProvider;
  }

  /**
   * Each call asks every provider once, in field order, and builds a fresh view model. The factory
   * keeps no reference to what it returns, so any reuse of the view model is up to the caller.
   */
  @Override
  public ResetPinMethodViewModel get() {
    return newInstance(getIsBlockedAccountProvider.get(), getIsStateBlockMagicLinkProvider.get(), setIsStateBlockMagicLinkProvider.get(), getMagicLinkBlockedStateProvider.get(), setMagicLinkBlockedStateProvider.get(), getMagicLinkBlockedTimeProvider.get(), setMagicLinkBlockedTimeProvider.get(), requestCheckMethodProvider.get());
  }

  /**
   * Gives the same result as the public constructor, typed as the concrete factory.
   */
  public static ResetPinMethodViewModel_Factory create(
      Provider<GetIsBlockedAccount> getIsBlockedAccountProvider,
      Provider<GetIsStateBlockMagicLink> getIsStateBlockMagicLinkProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<GetMagicLinkBlockedState> getMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<GetMagicLinkBlockedTime> getMagicLinkBlockedTimeProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider,
      Provider<RequestCheckMethod> requestCheckMethodProvider) {
    return new ResetPinMethodViewModel_Factory(getIsBlockedAccountProvider, getIsStateBlockMagicLinkProvider, setIsStateBlockMagicLinkProvider, getMagicLinkBlockedStateProvider, setMagicLinkBlockedStateProvider, getMagicLinkBlockedTimeProvider, setMagicLinkBlockedTimeProvider, requestCheckMethodProvider);
  }

  /**
   * Arguments go straight to the constructor in this order. A new constructor parameter has to be
   * added in four places, in matching order: here, as a field, in get() and in create.
   */
  public static ResetPinMethodViewModel newInstance(GetIsBlockedAccount getIsBlockedAccount,
      GetIsStateBlockMagicLink getIsStateBlockMagicLink,
      SetIsStateBlockMagicLink setIsStateBlockMagicLink,
      GetMagicLinkBlockedState getMagicLinkBlockedState,
      SetMagicLinkBlockedState setMagicLinkBlockedState,
      GetMagicLinkBlockedTime getMagicLinkBlockedTime,
      SetMagicLinkBlockedTime setMagicLinkBlockedTime, RequestCheckMethod requestCheckMethod) {
    return new ResetPinMethodViewModel(getIsBlockedAccount, getIsStateBlockMagicLink, setIsStateBlockMagicLink, getMagicLinkBlockedState, setMagicLinkBlockedState, getMagicLinkBlockedTime, setMagicLinkBlockedTime, requestCheckMethod);
  }
}
