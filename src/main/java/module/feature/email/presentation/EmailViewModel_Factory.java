/*
 * Constructs an EmailViewModel from eight use-case providers stored at construction. get()
 * resolves all eight on each call and passes them to the static newInstance, which calls the view
 * model constructor with the arguments in a fixed order. create and the constructor only store the
 * providers, so no use case is built until get() runs. Every get() returns a new view model, so
 * any reuse across calls has to come from whatever holds the result.
 */
package module.feature.email.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetToken;
import module.common.core.domain.usecase.SetMSISDN;
import module.feature.email.domain.usecase.DecryptPayload;
import module.feature.email.domain.usecase.ValidateEmail;
import module.feature.user.domain.usecase.GetEmail;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.SetEmail;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

/**
 * Holds providers rather than use cases, which defers creating any use case until a view model is
 * requested.
 */
public final class EmailViewModel_Factory implements Factory<EmailViewModel> {
  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<ValidateEmail> validateEmailProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  private final Provider<GetToken> getTokenProvider;

  private final Provider<SetEmail> setEmailProvider;

  private final Provider<GetEmail> getEmailProvider;

  private final Provider<SetMSISDN> setMSISDNProvider;

  private final Provider<DecryptPayload> decryptPayloadProvider;

  /**
   * Parameter order here and in create must stay aligned with the field assignments; because each
   * provider has a distinct type, a swap fails to compile instead of wiring the wrong dependency.
   */
  public EmailViewModel_Factory(Provider<GetUserData> getUserDataProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider, Provider<GetToken> getTokenProvider,
      Provider<SetEmail> setEmailProvider, Provider<GetEmail> getEmailProvider,
      Provider<SetMSISDN> setMSISDNProvider, Provider<DecryptPayload> decryptPayloadProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
    this.getTokenProvider = getTokenProvider;
    this.setEmailProvider = setEmailProvider;
    this.getEmailProvider = getEmailProvider;
    this.setMSISDNProvider = setMSISDNProvider;
    this.decryptPayloadProvider = decryptPayloadProvider;
  }

  @Override
  public EmailViewModel get() {
    // Providers are resolved left to right, so if one throws, the earlier ones have already been
    // resolved and no view model is built.
    return newInstance(getUserDataProvider.get(), validateEmailProvider.get(), setIsBlockedAccountProvider.get(), getTokenProvider.get(), setEmailProvider.get(), getEmailProvider.get(), setMSISDNProvider.get(), decryptPayloadProvider.get());
  }

  public static EmailViewModel_Factory create(Provider<GetUserData> getUserDataProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider, Provider<GetToken> getTokenProvider,
      Provider<SetEmail> setEmailProvider, Provider<GetEmail> getEmailProvider,
      Provider<SetMSISDN> setMSISDNProvider, Provider<DecryptPayload> decryptPayloadProvider) {
    return new EmailViewModel_Factory(getUserDataProvider, validateEmailProvider, setIsBlockedAccountProvider, getTokenProvider, setEmailProvider, getEmailProvider, setMSISDNProvider, decryptPayloadProvider);
  }

  /**
   * Lets callers that already hold the eight use cases skip providers; the argument order matches
   * the one passed to the EmailViewModel constructor.
   */
  public static EmailViewModel newInstance(GetUserData getUserData, ValidateEmail validateEmail,
      SetIsBlockedAccount setIsBlockedAccount, GetToken getToken, SetEmail setEmail,
      GetEmail getEmail, SetMSISDN setMSISDN, DecryptPayload decryptPayload) {
    return new EmailViewModel(getUserData, validateEmail, setIsBlockedAccount, getToken, setEmail, getEmail, setMSISDN, decryptPayload);
  }
}
