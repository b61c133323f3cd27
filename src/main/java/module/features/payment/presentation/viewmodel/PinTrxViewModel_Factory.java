/*
 * Builds PinTrxViewModel for Dagger around one PinEncryption provider. create() stores it, get()
 * resolves it, and newInstance passes the resolved value to the constructor.
 */
package module.features.payment.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.baseabstraction.PinEncryption;

public final class PinTrxViewModel_Factory implements Factory<PinTrxViewModel> {
  private final Provider<PinEncryption> pinEncryptionProvider;

  public PinTrxViewModel_Factory(Provider<PinEncryption> pinEncryptionProvider) {
    this.pinEncryptionProvider = pinEncryptionProvider;
  }

  @Override
  public PinTrxViewModel get() {
    // A new view model is built on each call. Whether the PinEncryption is shared depends on how
    // that type is bound.
    return newInstance(pinEncryptionProvider.get());
  }

  public static PinTrxViewModel_Factory create(Provider<PinEncryption> pinEncryptionProvider) {
    return new PinTrxViewModel_Factory(pinEncryptionProvider);
  }

  public static PinTrxViewModel newInstance(PinEncryption pinEncryption) {
    return new PinTrxViewModel(pinEncryption);
  }
}
