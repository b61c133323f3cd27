/*
 * Supplies a NotificationModule by calling PushNotificationInjection.provideNotificationModule,
 * which takes no inputs. The factory therefore holds no state, and one shared instance serves
 * every request.
 */
package module.feature.notification.presentation.pushnotification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.NotificationModule;

public final class PushNotificationInjection_ProvideNotificationModuleFactory implements Factory<NotificationModule> {
  @Override
  public NotificationModule get() {
    return provideNotificationModule();
  }

  public static PushNotificationInjection_ProvideNotificationModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationModule provideNotificationModule() {
    return Preconditions.checkNotNullFromProvides(PushNotificationInjection.INSTANCE.provideNotificationModule());
  }

  /**
   * Building the shared factory waits until create() first touches this holder, because the JVM
   * initialises a class lazily.
   */
  private static final class InstanceHolder {
    private static final PushNotificationInjection_ProvideNotificationModuleFactory INSTANCE = new PushNotificationInjection_ProvideNotificationModuleFactory();
  }
}
