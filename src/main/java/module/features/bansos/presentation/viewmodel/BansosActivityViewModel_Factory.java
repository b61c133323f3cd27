/*
 * Builds BansosActivityViewModel objects for Dagger. get() asks the stored provider for a
 * ParserPayloadNotification and passes it to newInstance, which calls the constructor directly.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.payment.domain.usecase.ParserPayloadNotification;

public final class BansosActivityViewModel_Factory implements Factory<BansosActivityViewModel> {
  /**
   * The provider is asked again on every get(), so whether each view model shares one
   * ParserPayloadNotification depends on how that provider is scoped.
   */
  private final Provider<ParserPayloadNotification> parserPayloadNotificationProvider;

  public BansosActivityViewModel_Factory(
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    this.parserPayloadNotificationProvider = parserPayloadNotificationProvider;
  }

  @Override
  public BansosActivityViewModel get() {
    return newInstance(parserPayloadNotificationProvider.get());
  }

  /**
   * Static entry point that wraps the given provider. It does not resolve the dependency yet;
   * resolution happens on each later get() call.
   */
  public static BansosActivityViewModel_Factory create(
      Provider<ParserPayloadNotification> parserPayloadNotificationProvider) {
    return new BansosActivityViewModel_Factory(parserPayloadNotificationProvider);
  }

  public static BansosActivityViewModel newInstance(
      ParserPayloadNotification parserPayloadNotification) {
    return new BansosActivityViewModel(parserPayloadNotification);
  }
}
