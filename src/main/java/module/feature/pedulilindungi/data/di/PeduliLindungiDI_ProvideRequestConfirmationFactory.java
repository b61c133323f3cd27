/*
 * Supplies RequestConfirmation from a repository. Each call to get resolves the repository
 * provider and passes the result through provideRequestConfirmation, which calls the module and
 * checks the return value.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository;
import module.feature.pedulilindungi.domain.usecase.RequestConfirmation;

public final class PeduliLindungiDI_ProvideRequestConfirmationFactory implements Factory<RequestConfirmation> {
  private final Provider<PeduliLindungiRepository> repositoryProvider;

  public PeduliLindungiDI_ProvideRequestConfirmationFactory(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestConfirmation get() {
    return provideRequestConfirmation(repositoryProvider.get());
  }

  public static PeduliLindungiDI_ProvideRequestConfirmationFactory create(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    // create only stores the provider; nothing is resolved until get is called.
    return new PeduliLindungiDI_ProvideRequestConfirmationFactory(repositoryProvider);
  }

  /**
   * This can be used without a factory when a repository is already at hand. It throws
   * NullPointerException if the module returns null.
   */
  public static RequestConfirmation provideRequestConfirmation(
      PeduliLindungiRepository repository) {
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideRequestConfirmation(repository));
  }
}
