/*
 * Supplies GenerateBansosQRIS instances by resolving a BansosRepository and passing it to
 * BansosInjection.INSTANCE.providesGenerateQRIS. Each get() resolves the provider and calls the
 * module method again, with no caching in this class.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.bansos.domain.abstraction.BansosRepository;
import module.features.bansos.domain.usecase.GenerateBansosQRIS;

public final class BansosInjection_ProvidesGenerateQRISFactory implements Factory<GenerateBansosQRIS> {
  private final Provider<BansosRepository> repositoryProvider;

  public BansosInjection_ProvidesGenerateQRISFactory(Provider<BansosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateBansosQRIS get() {
    return providesGenerateQRIS(repositoryProvider.get());
  }

  public static BansosInjection_ProvidesGenerateQRISFactory create(
      Provider<BansosRepository> repositoryProvider) {
    return new BansosInjection_ProvidesGenerateQRISFactory(repositoryProvider);
  }

  public static GenerateBansosQRIS providesGenerateQRIS(BansosRepository repository) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesGenerateQRIS(repository));
  }
}
