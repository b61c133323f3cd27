/*
 * Creates BansosQRISViewModel objects for Dagger from a single GenerateBansosQRIS provider. get()
 * resolves the use case and delegates to newInstance, which calls the constructor.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.bansos.domain.usecase.GenerateBansosQRIS;

public final class BansosQRISViewModel_Factory implements Factory<BansosQRISViewModel> {
  /**
   * Queried on each get(); the provider's scope decides whether view models share one
   * GenerateBansosQRIS.
   */
  private final Provider<GenerateBansosQRIS> generateBansosQRISProvider;

  public BansosQRISViewModel_Factory(Provider<GenerateBansosQRIS> generateBansosQRISProvider) {
    this.generateBansosQRISProvider = generateBansosQRISProvider;
  }

  @Override
  public BansosQRISViewModel get() {
    return newInstance(generateBansosQRISProvider.get());
  }

  public static BansosQRISViewModel_Factory create(
      Provider<GenerateBansosQRIS> generateBansosQRISProvider) {
    return new BansosQRISViewModel_Factory(generateBansosQRISProvider);
  }

  /**
   * Bypasses the provider so a caller holding a ready GenerateBansosQRIS can build the view model
   * directly.
   */
  public static BansosQRISViewModel newInstance(GenerateBansosQRIS generateBansosQRIS) {
    return new BansosQRISViewModel(generateBansosQRIS);
  }
}
