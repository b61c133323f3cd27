/*
 * Supplies RequestInquiry. Each call to get asks the repository provider for an instance and
 * passes it to the module's provideRequestInquiry, so the provider's own scoping decides whether
 * repositories are shared.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository;
import module.feature.pedulilindungi.domain.usecase.RequestInquiry;

public final class PeduliLindungiDI_ProvideRequestInquiryFactory implements Factory<RequestInquiry> {
  private final Provider<PeduliLindungiRepository> repositoryProvider;

  public PeduliLindungiDI_ProvideRequestInquiryFactory(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestInquiry get() {
    return provideRequestInquiry(repositoryProvider.get());
  }

  public static PeduliLindungiDI_ProvideRequestInquiryFactory create(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    return new PeduliLindungiDI_ProvideRequestInquiryFactory(repositoryProvider);
  }

  /**
   * The module's return value is checked before use, and null produces a NullPointerException
   * rather than a null RequestInquiry.
   */
  public static RequestInquiry provideRequestInquiry(PeduliLindungiRepository repository) {
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideRequestInquiry(repository));
  }
}
