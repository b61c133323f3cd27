/*
 * Builds TermConditionViewModel objects for Dagger from one GetContentUrlByKey provider. get()
 * resolves the use case and passes it to newInstance, which calls the constructor directly.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;

public final class TermConditionViewModel_Factory implements Factory<TermConditionViewModel> {
  /**
   * Asked on every get(); whether view models share one GetContentUrlByKey depends on the
   * provider's scope.
   */
  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public TermConditionViewModel_Factory(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public TermConditionViewModel get() {
    return newInstance(getContentUrlByKeyProvider.get());
  }

  public static TermConditionViewModel_Factory create(
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new TermConditionViewModel_Factory(getContentUrlByKeyProvider);
  }

  /**
   * Direct path for callers that already hold a GetContentUrlByKey, skipping the provider.
   */
  public static TermConditionViewModel newInstance(
      GetContentUrlByKey getContentUrlByKey) {
    return new TermConditionViewModel(getContentUrlByKey);
  }
}
