/*
 * Builds KueScanViewModel instances for Dagger. Each get() call takes one GetListKueType from the
 * stored provider and passes it to newInstance, which runs the constructor. create wraps a given
 * provider in a new factory.
 */
package module.feature.kue.presentation.scan.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.kue.domain.usecase.GetListKueType;

public final class KueScanViewModel_Factory implements Factory<KueScanViewModel> {
  private final Provider<GetListKueType> getListKueTypeProvider;

  public KueScanViewModel_Factory(Provider<GetListKueType> getListKueTypeProvider) {
    this.getListKueTypeProvider = getListKueTypeProvider;
  }

  @Override
  public KueScanViewModel get() {
    return newInstance(getListKueTypeProvider.get());
  }

  public static KueScanViewModel_Factory create(
      Provider<GetListKueType> getListKueTypeProvider) {
    return new KueScanViewModel_Factory(getListKueTypeProvider);
  }

  /**
   * Static path that skips the provider and runs the constructor directly with the given use case.
   */
  public static KueScanViewModel newInstance(GetListKueType getListKueType) {
    return new KueScanViewModel(getListKueType);
  }
}
