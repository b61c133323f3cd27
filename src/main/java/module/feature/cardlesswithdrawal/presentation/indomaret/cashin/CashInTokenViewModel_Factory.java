/*
 * Builds CashInTokenViewModel instances, passing in the single constructor dependency taken from a
 * provider.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CashInTokenViewModel_Factory implements Factory<CashInTokenViewModel> {
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public CashInTokenViewModel_Factory(Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public CashInTokenViewModel get() {
    // Queries the provider on every call, so each get() yields a new view model holding whatever
    // instance the provider returns at that time.
    return newInstance(getContentUrlByKeyProvider.get());
  }

  public static CashInTokenViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new CashInTokenViewModel_Factory(getContentUrlByKeyProvider);
  }

  // Constructs directly from a ready value, bypassing the provider.
  public static CashInTokenViewModel newInstance(GetContentUrlByKey getContentUrlByKey) {
    return new CashInTokenViewModel(getContentUrlByKey);
  }
}
