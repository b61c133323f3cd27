/*
 * Produces a CreatePin use case for Dagger. On each get call it resolves a SecurityPinRepository,
 * a UserConfigRepository and a PinEncryption and hands them, in that order, to
 * SecurityPinDI.INSTANCE.provideCreatePin. It then guards the result against null.
 */
package module.feature.pin.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.PinEncryption;
import module.feature.pin.domain.repository.SecurityPinRepository;
import module.feature.pin.domain.usecase.CreatePin;

public final class SecurityPinDI_ProvideCreatePinFactory implements Factory<CreatePin> {
  private final Provider<SecurityPinRepository> securityPinRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  /**
   * Same dependency set as the ChangePin factory. Only the module method that receives the three
   * values differs.
   */
  private final Provider<PinEncryption> pinEncryptionProvider;

  public SecurityPinDI_ProvideCreatePinFactory(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    this.securityPinRepositoryProvider = securityPinRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.pinEncryptionProvider = pinEncryptionProvider;
  }

  @Override
  public CreatePin get() {
    // No instance is kept between calls; each call goes back to all three providers and the
    // module.
    return provideCreatePin(securityPinRepositoryProvider.get(), userConfigRepositoryProvider.get(), pinEncryptionProvider.get());
  }

  /**
   * Builds the factory from providers alone. It performs no lookups, so construction cannot fail
   * on a missing dependency value.
   */
  public static SecurityPinDI_ProvideCreatePinFactory create(
      Provider<SecurityPinRepository> securityPinRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<PinEncryption> pinEncryptionProvider) {
    return new SecurityPinDI_ProvideCreatePinFactory(securityPinRepositoryProvider, userConfigRepositoryProvider, pinEncryptionProvider);
  }

  public static CreatePin provideCreatePin(SecurityPinRepository securityPinRepository,
      UserConfigRepository userConfigRepository, PinEncryption pinEncryption) {
    // Fails fast with NullPointerException if provideCreatePin yields null.
    return Preconditions.checkNotNullFromProvides(SecurityPinDI.INSTANCE.provideCreatePin(securityPinRepository, userConfigRepository, pinEncryption));
  }
}
