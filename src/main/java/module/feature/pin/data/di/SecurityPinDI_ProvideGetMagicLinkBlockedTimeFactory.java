/*
 * Produces a GetMagicLinkBlockedTime use case for Dagger: get resolves a SecurityPinRepository and
 * passes it to SecurityPinDI.INSTANCE.provideGetMagicLinkBlockedTime, rejecting a null result.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.GetMagicLinkBlockedTime;

public final class SecurityPinDI_ProvideGetMagicLinkBlockedTimeFactory implements Factory<GetMagicLinkBlockedTime> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  public SecurityPinDI_ProvideGetMagicLinkBlockedTimeFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
  }

  @Override
  public GetMagicLinkBlockedTime get() {
    // No caching here: the repository provider and the module method are consulted on every call.
    return provideGetMagicLinkBlockedTime(securityPinRepositoryProvider.get());
  }

  /**
   * Captures the provider without resolving it, so creating the factory triggers no lookups.
   */
  public static SecurityPinDI_ProvideGetMagicLinkBlockedTimeFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    return new SecurityPinDI_ProvideGetMagicLinkBlockedTimeFactory(securityPinRepositoryProvider);
  }

  public static GetMagicLinkBlockedTime provideGetMagicLinkBlockedTime(
      SecurityPinRepository securityPinRepository) {
    // Throws NullPointerException if the module returns null rather than passing it on.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideGetMagicLinkBlockedTime(securityPinRepository));
  }
}
