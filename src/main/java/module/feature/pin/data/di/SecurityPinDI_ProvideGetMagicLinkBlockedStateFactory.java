/*
 * Produces a GetMagicLinkBlockedState use case for Dagger: get resolves a SecurityPinRepository
 * from its provider and passes it to SecurityPinDI.INSTANCE.provideGetMagicLinkBlockedState,
 * checking the result for null.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.GetMagicLinkBlockedState;

public final class SecurityPinDI_ProvideGetMagicLinkBlockedStateFactory implements Factory<GetMagicLinkBlockedState> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  public SecurityPinDI_ProvideGetMagicLinkBlockedStateFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
  }

  @Override
  public GetMagicLinkBlockedState get() {
    // Every call resolves the repository provider again, because this factory keeps no instance of
    // its own.
    return provideGetMagicLinkBlockedState(securityPinRepositoryProvider.get());
  }

  /**
   * Only captures the provider; no repository is requested until get runs.
   */
  public static SecurityPinDI_ProvideGetMagicLinkBlockedStateFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider) {
    return new SecurityPinDI_ProvideGetMagicLinkBlockedStateFactory(securityPinRepositoryProvider);
  }

  public static GetMagicLinkBlockedState provideGetMagicLinkBlockedState(
      SecurityPinRepository securityPinRepository) {
    // A null from the module method turns into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideGetMagicLinkBlockedState(securityPinRepository));
  }
}
