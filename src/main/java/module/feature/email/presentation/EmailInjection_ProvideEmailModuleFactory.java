/*
 * Supplies the EmailModule binding, which needs no inputs, from
 * EmailInjection.INSTANCE.provideEmailModule.
 */
package module.feature.email.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.EmailModule;

public final class EmailInjection_ProvideEmailModuleFactory implements Factory<EmailModule> {
  @Override
  public EmailModule get() {
    return provideEmailModule();
  }

  /**
   * Returns one shared factory, created lazily when InstanceHolder is first loaded; sharing works
   * because the factory has no fields.
   */
  public static EmailInjection_ProvideEmailModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from provideEmailModule makes this throw a NullPointerException.
   */
  public static EmailModule provideEmailModule() {
    return Preconditions.checkNotNullFromProvides(EmailInjection.INSTANCE.provideEmailModule());
  }

  private static final class InstanceHolder {
    private static final EmailInjection_ProvideEmailModuleFactory INSTANCE = new EmailInjection_ProvideEmailModuleFactory();
  }
}
