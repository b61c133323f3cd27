/*
 * Produces a GetRefid use case for Dagger: each get call resolves a SecurityPinRepository and
 * passes it to SecurityPinDI.INSTANCE.provideGetRefId.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.GetRefid;

public final class SecurityPinDI_ProvideGetRefIdFactory implements Factory<GetRefid> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  public SecurityPinDI_ProvideGetRefIdFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
  }

  @Override
  public GetRefid get() {
    // Nothing is stored between calls, so each call asks the provider and the module again.
    return provideGetRefId(securityPinRepositoryProvider.get());
  }

  public static SecurityPinDI_ProvideGetRefIdFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    return new SecurityPinDI_ProvideGetRefIdFactory(securityPinRepositoryProvider);
  }

  /**
   * The returned value has passed a null check; a null from the module raises
   * NullPointerException.
   */
  public static GetRefid provideGetRefId(SecurityPinRepository securityPinRepository) {
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideGetRefId(securityPinRepository));
  }
}
