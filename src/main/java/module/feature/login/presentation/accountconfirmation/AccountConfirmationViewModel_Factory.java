/*
 * Creates AccountConfirmationViewModel instances, each wired to a RequestArchiveAccount use case
 * fetched from a provider. get resolves the provider and delegates to newInstance, which calls the
 * constructor directly, so each get yields a new view model.
 */
package module.feature.login.presentation.accountconfirmation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.login.domain.usecase.RequestArchiveAccount;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountConfirmationViewModel_Factory implements Factory<AccountConfirmationViewModel> {
  private final Provider<RequestArchiveAccount> requestArchiveAccountProvider;

  public AccountConfirmationViewModel_Factory(
      Provider<RequestArchiveAccount> requestArchiveAccountProvider) {
    this.requestArchiveAccountProvider = requestArchiveAccountProvider;
  }

  // The provider is queried on every call, so a scoped provider may hand the same use case to
  // several view models.
  @Override
  public AccountConfirmationViewModel get() {
    return newInstance(requestArchiveAccountProvider.get());
  }

  public static AccountConfirmationViewModel_Factory create(
      Provider<RequestArchiveAccount> requestArchiveAccountProvider) {
    return new AccountConfirmationViewModel_Factory(requestArchiveAccountProvider);
  }

  public static AccountConfirmationViewModel newInstance(
      RequestArchiveAccount requestArchiveAccount) {
    return new AccountConfirmationViewModel(requestArchiveAccount);
  }
}
