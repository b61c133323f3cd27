/*
 * Produces a ChangePin use case for Dagger. Each get call fetches a SecurityPinRepository, a
 * UserConfigRepository and a PinEncryption from their providers and passes them to
 * provideChangePin on the SecurityPinDI singleton. The result is checked for null before it is
 * returned.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.ChangePin;

public final class SecurityPinDI_ProvideChangePinFactory implements Factory<ChangePin> {
  /**
   * Left unresolved until get runs, so the repository is looked up only when a ChangePin is
   * requested.
   */
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<PinEncryption> pinEncryptionProvider;

  public SecurityPinDI_ProvideChangePinFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
  }

  @Override
  public ChangePin get() {
    // Providers are read in parameter order. Any caching or scoping comes from the providers
    // themselves, because this factory stores no result.
    return provideChangePin(securityPinRepositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get());
  }

  public static SecurityPinDI_ProvideChangePinFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    return new SecurityPinDI_ProvideChangePinFactory(securityPinRepositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider);
  }

  public static ChangePin provideChangePin(SecurityPinRepository securityPinRepository,
      UserConfigRepository userConfigRepository, PinEncryption pinEncryption) {
    // checkNotNullFromProvides throws NullPointerException when SecurityPinDI returns null, so
    // callers never receive a null ChangePin.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideChangePin(securityPinRepository, userConfigRepository, pinEncryption));
  }
}
