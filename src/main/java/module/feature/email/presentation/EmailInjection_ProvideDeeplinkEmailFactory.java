/*
 * Supplies the EmailModule.DeepLink binding by taking an EmailModule from its provider and passing
 * it to EmailInjection.INSTANCE.provideDeeplinkEmail. Nothing is cached, so each get() asks the
 * provider again.
 */
package module.feature.email.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.feature.EmailModule;

public final class EmailInjection_ProvideDeeplinkEmailFactory implements Factory<EmailModule.DeepLink> {
  private final Provider<EmailModule> emailModuleProvider;

  public EmailInjection_ProvideDeeplinkEmailFactory(Provider<EmailModule> emailModuleProvider) {
    this.emailModuleProvider = emailModuleProvider;
  }

  @Override
  public EmailModule.DeepLink get() {
    return provideDeeplinkEmail(emailModuleProvider.get());
  }

  public static EmailInjection_ProvideDeeplinkEmailFactory create(
      Provider<EmailModule> emailModuleProvider) {
    return new EmailInjection_ProvideDeeplinkEmailFactory(emailModuleProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException, so a null DeepLink never enters the
   * graph.
   */
  public static EmailModule.DeepLink provideDeeplinkEmail(EmailModule emailModule) {
    return Preconditions.checkNotNullFromProvides(EmailInjection.INSTANCE.provideDeeplinkEmail(emailModule));
  }
}
