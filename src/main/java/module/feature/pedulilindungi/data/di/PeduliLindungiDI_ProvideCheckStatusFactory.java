/*
 * Supplies CheckStatus to the dependency graph. Each call to get pulls a repository from its
 * provider and passes it to the module's provideCheckStatus, so get builds through the module
 * every time instead of caching a result.
 */
package module.feature.pedulilindungi.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.repository.PeduliLindungiRepository;
import module.feature.pedulilindungi.domain.usecase.CheckStatus;

public final class PeduliLindungiDI_ProvideCheckStatusFactory implements Factory<CheckStatus> {
  private final Provider<PeduliLindungiRepository> repositoryProvider;

  public PeduliLindungiDI_ProvideCheckStatusFactory(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckStatus get() {
    return provideCheckStatus(repositoryProvider.get());
  }

  public static PeduliLindungiDI_ProvideCheckStatusFactory create(
      Provider<PeduliLindungiRepository> repositoryProvider) {
    return new PeduliLindungiDI_ProvideCheckStatusFactory(repositoryProvider);
  }

  /**
   * This method is static, so a caller that already holds a repository can skip the provider. A
   * null result from the module raises a NullPointerException through checkNotNullFromProvides.
   */
  public static CheckStatus provideCheckStatus(PeduliLindungiRepository repository) {
    return Preconditions.checkNotNullFromProvides(PeduliLindungiDI.INSTANCE.provideCheckStatus(repository));
  }
}
