/*
 * Supplies GetBindingOTP instances by resolving a BansosRepository and a UserConfigRepository and
 * passing both to BansosInjection.INSTANCE.providesGetBindingOTP. The static providesGetBindingOTP
 * does the same work for callers that already hold the two objects, and get() simply delegates to
 * it. Nothing is cached, so every get() resolves both providers again.
 */
package module.features.bansos.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.bansos.domain.abstraction.BansosRepository;
import module.features.bansos.domain.usecase.GetBindingOTP;

public final class BansosInjection_ProvidesGetBindingOTPFactory implements Factory<GetBindingOTP> {
  private final Provider<BansosRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userReposProvider;

  public BansosInjection_ProvidesGetBindingOTPFactory(
      Provider<BansosRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userReposProvider = userReposProvider;
  }

  @Override
  public GetBindingOTP get() {
    return providesGetBindingOTP(repositoryProvider.get(), userReposProvider.get());
  }

  public static BansosInjection_ProvidesGetBindingOTPFactory create(
      Provider<BansosRepository> repositoryProvider,
      Provider<UserConfigRepository> userReposProvider) {
    return new BansosInjection_ProvidesGetBindingOTPFactory(repositoryProvider, userReposProvider);
  }

  public static GetBindingOTP providesGetBindingOTP(BansosRepository repository,
      UserConfigRepository userRepos) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(BansosInjection.INSTANCE.providesGetBindingOTP(repository, userRepos));
  }
}
