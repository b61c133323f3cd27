/*
 * Supplies a GetVarianHelper to Dagger. Each get() reads a BuildFlavorType from its provider and
 * passes it to GetVariantDI.INSTANCE.provideGetVarian. create() wraps a provider for use in the
 * graph, and the static provideGetVarian can be called directly with a resolved flavor.
 */
package module.common.core.presentation.abtesting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.baseabstraction.BuildFlavorType;

public final class GetVariantDI_ProvideGetVarianFactory implements Factory<GetVarianHelper> {
  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  public GetVariantDI_ProvideGetVarianFactory(Provider<BuildFlavorType> buildFlavorTypeProvider) {
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
  }

  @Override
  public GetVarianHelper get() {
    return provideGetVarian(buildFlavorTypeProvider.get());
  }

  public static GetVariantDI_ProvideGetVarianFactory create(
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    return new GetVariantDI_ProvideGetVarianFactory(buildFlavorTypeProvider);
  }

  public static GetVarianHelper provideGetVarian(BuildFlavorType buildFlavorType) {
    // A null return from the module method fails here with a NullPointerException, so it never
    // reaches the injection site.
    return Preconditions.checkNotNullFromProvides(GetVariantDI.INSTANCE.provideGetVarian(buildFlavorType));
  }
}
