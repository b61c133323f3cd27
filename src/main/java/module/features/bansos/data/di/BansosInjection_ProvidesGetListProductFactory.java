/*
 * Supplies GetListProduct instances by resolving a BansosRepository and a UserConfigRepository and
 * passing both to BansosInjection.INSTANCE.providesGetListProduct. The get() path and the static
 * providesGetListProduct path share that single call, so both give the same result for the same
 * inputs. No instance is kept, so each get() resolves both providers again.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.bansos.domain.abstraction.BansosRepository;
import module.features.bansos.domain.usecase.GetListProduct;

public final class BansosInjection_ProvidesGetListProductFactory implements Factory<GetListProduct> {
  private final Provider<BansosRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userReposProvider;

  public BansosInjection_ProvidesGetListProductFactory(
      Provider<BansosRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userReposProvider = userReposProvider;
  }

  @Override
  public GetListProduct get() {
    return providesGetListProduct(repositoryProvider.get(), userReposProvider.get());
  }

  public static BansosInjection_ProvidesGetListProductFactory create(
      Provider<BansosRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    return new BansosInjection_ProvidesGetListProductFactory(repositoryProvider, userReposProvider);
  }

  public static GetListProduct providesGetListProduct(BansosRepository repository,
      UserConfigRepository userRepos) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesGetListProduct(repository, userRepos));
  }
}
