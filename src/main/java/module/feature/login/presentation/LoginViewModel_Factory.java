/*
 * Creates LoginViewModel instances from providers of a lookup of content URLs by key and a use
 * case that sets the account's blocked flag. get resolves both providers and delegates to
 * newInstance, giving a new view model on each call.
 */
package module.feature.login.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.user.domain.usecase.SetIsBlockedAccount;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  private final Provider<SetIsBlockedAccount> setIsBlockedAccountProvider;

  public LoginViewModel_Factory(Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
    this.setIsBlockedAccountProvider = setIsBlockedAccountProvider;
  }

  // Both providers are queried on every call; the content URL lookup is resolved first.
  @Override
  public LoginViewModel get() {
    return newInstance(getContentUrlByKeyProvider.get(), setIsBlockedAccountProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider,
      Provider<SetIsBlockedAccount> setIsBlockedAccountProvider) {
    return new LoginViewModel_Factory(getContentUrlByKeyProvider, setIsBlockedAccountProvider);
  }

  // Can be called directly when both use cases are already available, bypassing the providers.
  public static LoginViewModel newInstance(GetContentUrlByKey getContentUrlByKey,
      SetIsBlockedAccount setIsBlockedAccount) {
    return new LoginViewModel(getContentUrlByKey, setIsBlockedAccount);
  }
}
