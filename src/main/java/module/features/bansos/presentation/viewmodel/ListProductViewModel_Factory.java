/*
 * Creates ListProductViewModel objects for Dagger from a GetListProduct provider and a
 * GenerateBansosQRIS provider. get() resolves them in that order and hands both to newInstance,
 * which calls the constructor. GenerateBansosQRIS is also what the BansosQRISViewModel factory
 * takes, so the two view models may share it, depending on the provider's scope.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.bansos.domain.usecase.GenerateBansosQRIS;
import module.features.bansos.domain.usecase.GetListProduct;

public final class ListProductViewModel_Factory implements Factory<ListProductViewModel> {
  /**
   * Supplies GetListProduct, the first constructor argument.
   */
  private final Provider<GetListProduct> getListProductProvider;

  /**
   * Supplies GenerateBansosQRIS, the second constructor argument.
   */
  private final Provider<GenerateBansosQRIS> generateBansosQRISProvider;

  public ListProductViewModel_Factory(Provider<GetListProduct> getListProductProvider,
      Provider<GenerateBansosQRIS> generateBansosQRISProvider) {
    this.getListProductProvider = getListProductProvider;
    this.generateBansosQRISProvider = generateBansosQRISProvider;
  }

  @Override
  public ListProductViewModel get() {
    // Each call asks both providers again; the factory holds no instances of its own.
    return newInstance(getListProductProvider.get(), generateBansosQRISProvider.get());
  }

  public static ListProductViewModel_Factory create(
      Provider<GetListProduct> getListProductProvider,
      Provider<GenerateBansosQRIS> generateBansosQRISProvider) {
    return new ListProductViewModel_Factory(getListProductProvider, generateBansosQRISProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without providers.
   */
  public static ListProductViewModel newInstance(GetListProduct getListProduct,
      GenerateBansosQRIS generateBansosQRIS) {
    return new ListProductViewModel(getListProduct, generateBansosQRIS);
  }
}
