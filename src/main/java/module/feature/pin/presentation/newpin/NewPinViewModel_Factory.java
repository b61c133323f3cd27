/*
 * Builds NewPinViewModel instances from five use-case Providers: CreatePin, RequestLogout,
 * EndUserSession, SetIsBlockedAccount and SetIsStateBlockMagicLink. get() pulls one value from
 * each Provider and passes them to newInstance, which calls the view model's constructor in that
 * fixed order. create wraps the constructor as a static entry point. newInstance lets a caller
 * build the view model from ready objects without Providers.
 */
package module.feature.pin.presentation.newpin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.EndUserSession;
import module.feature.pin.domain.usecase.CreatePin;
import module.feature.user.domain.usecase.RequestLogout;
import module.feature.user.domain.usecase.SetIsBlockedAccount;
import module.feature.user.domain.usecase.SetIsStateBlockMagicLink;

public final class NewPinViewModel_Factory implements Factory<NewPinViewModel> {
  /**
   * The five Providers are final and set once in the constructor, so one factory always draws from
   * the same sources.
   */
  private final Provider<CreatePin> createPinProvider;

  private final Provider<RequestLogout> requestLogoutProvider;

  private final Provider<EndUserSession> endUserSessionProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  private final Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider;

  public NewPinViewModel_Factory(Provider<CreatePin> createPinProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider) {
    this.createPinProvider = createPinProvider;
    this.requestLogoutProvider = requestLogoutProvider;
    this.endUserSessionProvider = endUserSessionProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
    this.setIsStateBlockMagicLinkProvider = setIsStateBlockMagicLinkProvider;
  }

  @Override
  public NewPinViewModel get() {
    // Argument order must match the NewPinViewModel constructor exactly; the Providers are queried
    // in parameter order each time get() runs, and every call yields a new view model.
    return newInstance(createPinProvider.get(), requestLogoutProvider.get(), endUserSessionProvider.get(), setIsBlockedAccountProvider.get(), setIsStateBlockMagicLinkProvider.get());
  }

  public static NewPinViewModel_Factory create(Provider<CreatePin> createPinProvider,
      Provider<RequestLogout> requestLogoutProvider,
      Provider<EndUserSession> endUserSessionProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider,
      Provider<SetIsStateBlockMagicLink> setIsStateBlockMagicLinkProvider) {
    return new NewPinViewModel_Factory(createPinProvider, requestLogoutProvider, endUserSessionProvider, setIsBlockedAccountProvider, setIsStateBlockMagicLinkProvider);
  }

  /**
   * No caching or checks: each call constructs a new NewPinViewModel with the given use cases.
   */
  public static NewPinViewModel newInstance(CreatePin createPin, RequestLogout requestLogout,
      EndUserSession endUserSession, SetIsBlockedAccount setIsBlockedAccount,
      SetIsStateBlockMagicLink setIsStateBlockMagicLink) {
    return new NewPinViewModel(createPin, requestLogout, endUserSession, setIsBlockedAccount, setIsStateBlockMagicLink);
  }
}
