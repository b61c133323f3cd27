/*
 * Supplies GetListBank instances by resolving a BansosRepository and passing it to
 * BansosInjection.INSTANCE.providesGetListBank. This use case needs only the repository, not the
 * user configuration. Each get() resolves the provider afresh and calls the module method again.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.bansos.domain.abstraction.BansosRepository;
import module.features.bansos.domain.usecase.GetListBank;

public final class BansosInjection_ProvidesGetListBankFactory implements Factory<GetListBank> {
  private final Provider<BansosRepository> repositoryProvider;

  public BansosInjection_ProvidesGetListBankFactory(
      Provider<BansosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetListBank get() {
    return providesGetListBank(repositoryProvider.get());
  }

  public static BansosInjection_ProvidesGetListBankFactory create(
      Provider<BansosRepository> repositoryProvider) {
    return new BansosInjection_ProvidesGetListBankFactory(repositoryProvider);
  }

  public static GetListBank providesGetListBank(BansosRepository repository) {
    // A null result from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesGetListBank(repository));
  }
}
