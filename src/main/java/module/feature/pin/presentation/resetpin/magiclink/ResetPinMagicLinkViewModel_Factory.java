/*
 * Supplies ResetPinMagicLinkViewModel instances from four providers: a profile check request and
 * three setters for the magic-link blocked flag, blocked state and blocked time. get() resolves
 * each provider once per call. It passes the values to newInstance, which calls the constructor in
 * that same order.
 */
package module.feature.pin.presentation.resetpin.magiclink;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pin.domain.usecase.SetMagicLinkBlockedState;
import module.feature.pin.domain.usecase.SetMagicLinkBlockedTime;
import module.feature.user.domain.usecase.RequestCheckProfile;
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink;

public final class ResetPinMagicLinkViewModel_Factory implements Factory<ResetPinMagicLinkViewModel> {
  private final Provider<RequestCheckProfile> requestCheckProfileProvider;

  private final Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider;

  private final Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider;

  private final Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider;

  public ResetPinMagicLinkViewModel_Factory(
      Provider<RequestCheckProfile> requestCheckProfileProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider) {
    this.requestCheckProfileProvider = requestCheckProfileProvider;
    this.setIsStateBlockMagicLinkProvider = setIsStateBlockMagicLinkProvider;
    this.setMagicLinkBlockedStateProvider = setMagicLinkBlockedStateProvider;
    this.setMagicLinkBlockedTimeProvider = setMagicLinkBlockedTimeProvider;
  }

  @Override
  public ResetPinMagicLinkViewModel get() {
    // All four parameter types differ, so a reordering here would be a compile error rather than a
    // silent mix-up of dependencies.
    return newInstance(requestCheckProfileProvider.get(), setIsStateBlockMagicLinkProvider.get(), setMagicLinkBlockedStateProvider.get(), setMagicLinkBlockedTimeProvider.get());
  }

  /**
   * Holds the providers without resolving them; the view model is built only when get() runs.
   */
  public static ResetPinMagicLinkViewModel_Factory create(
      Provider<RequestCheckProfile> requestCheckProfileProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider,
      Provider<SetMagicLinkBlockedState> setMagicLinkBlockedStateProvider,
      Provider<SetMagicLinkBlockedTime> setMagicLinkBlockedTimeProvider) {
    return new ResetPinMagicLinkViewModel_Factory(requestCheckProfileProvider, setIsStateBlockMagicLinkProvider, setMagicLinkBlockedStateProvider, setMagicLinkBlockedTimeProvider);
  }

  /**
   * Builds the view model from ready objects, bypassing the providers.
   */
  public static ResetPinMagicLinkViewModel newInstance(RequestCheckProfile requestCheckProfile,
      SetIsStateBlockMagicLink setIsStateBlockMagicLink,
      SetMagicLinkBlockedState setMagicLinkBlockedState,
      SetMagicLinkBlockedTime setMagicLinkBlockedTime) {
    return new ResetPinMagicLinkViewModel(requestCheckProfile, setIsStateBlockMagicLink, setMagicLinkBlockedState, setMagicLinkBlockedTime);
  }
}
