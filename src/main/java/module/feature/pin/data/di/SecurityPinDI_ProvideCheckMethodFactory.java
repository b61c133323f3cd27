/*
 * Produces a RequestCheckMethod use case for Dagger: each get call reads a SecurityPinRepository
 * and a UserConfigRepository from their providers and forwards them to
 * SecurityPinDI.INSTANCE.provideCheckMethod.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.RequestCheckMethod;

public final class SecurityPinDI_ProvideCheckMethodFactory implements Factory<RequestCheckMethod> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public SecurityPinDI_ProvideCheckMethodFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  /**
   * Stores no result, so every call resolves both providers and asks the module again.
   */
  @Override
  public RequestCheckMethod get() {
    return provideCheckMethod(securityPinRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; nothing is fetched until get runs.
   */
  public static SecurityPinDI_ProvideCheckMethodFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new SecurityPinDI_ProvideCheckMethodFactory(securityPinRepositoryProvider, userConfigRepositoryProvider);
  }

  public static RequestCheckMethod provideCheckMethod(
      SecurityPinRepository securityPinRepository,
      UserConfigRepository userConfigRepository) {
    // A null return from the module method raises NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideCheckMethod(securityPinRepository, userConfigRepository));
  }
}
