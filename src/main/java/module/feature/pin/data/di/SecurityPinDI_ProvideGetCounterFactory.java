/*
 * Produces a GetCounter use case for Dagger by resolving a SecurityPinRepository on each get call
 * and passing it to SecurityPinDI.INSTANCE.provideGetCounter.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.GetCounter;

public final class SecurityPinDI_ProvideGetCounterFactory implements Factory<GetCounter> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  public SecurityPinDI_ProvideGetCounterFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
  }

  @Override
  public GetCounter get() {
    return provideGetCounter(securityPinRepositoryProvider.get());
  }

  /**
   * Holds the provider only; the repository is looked up when get is called, not here.
   */
  public static SecurityPinDI_ProvideGetCounterFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    return new SecurityPinDI_ProvideGetCounterFactory(securityPinRepositoryProvider);
  }

  public static GetCounter provideGetCounter(SecurityPinRepository securityPinRepository) {
    // Throws NullPointerException if the module method returns null, so a GetCounter is always
    // non-null when returned.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideGetCounter(securityPinRepository));
  }
}
