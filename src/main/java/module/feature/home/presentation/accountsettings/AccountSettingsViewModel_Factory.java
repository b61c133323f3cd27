/*
 * Builds AccountSettingsViewModel from a GetContentUrlByKey dependency. get resolves the provider
 * and passes the result to newInstance, which calls the constructor; create only wraps the
 * provider, so a new view model is built on each get.
 */
package module.feature.home.presentation.accountsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public AccountSettingsViewModel_Factory(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // The provider is resolved on each call, so whether two view models share one
    // GetContentUrlByKey depends on that provider's scope.
    return newInstance(getContentUrlByKeyProvider.get());
  }

  public static AccountSettingsViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new AccountSettingsViewModel_Factory(getContentUrlByKeyProvider);
  }

  public static AccountSettingsViewModel newInstance(GetContentUrlByKey getContentUrlByKey) {
    return new AccountSettingsViewModel(getContentUrlByKey);
  }
}
