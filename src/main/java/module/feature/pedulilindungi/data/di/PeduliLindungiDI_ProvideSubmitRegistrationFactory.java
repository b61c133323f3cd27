/*
 * Supplies SubmitRegistration. get resolves a repository from the provider and hands it to
 * provideSubmitRegistration, which builds the use case through the module's INSTANCE.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository;
import module.feature.pedulilindungi.domain.usecase.SubmitRegistration;

public final class PeduliLindungiDI_ProvideSubmitRegistrationFactory implements Factory<SubmitRegistration> {
  /**
   * The repository is resolved lazily in get, not in the constructor, so constructing the factory
   * never builds a repository.
   */
  private final Provider<PeduliLindungiRepository> repositoryProvider;

  public PeduliLindungiDI_ProvideSubmitRegistrationFactory(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitRegistration get() {
    return provideSubmitRegistration(repositoryProvider.get());
  }

  public static PeduliLindungiDI_ProvideSubmitRegistrationFactory create(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    return new PeduliLindungiDI_ProvideSubmitRegistrationFactory(repositoryProvider);
  }

  public static SubmitRegistration provideSubmitRegistration(PeduliLindungiRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null SubmitRegistration.
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideSubmitRegistration(repository));
  }
}
