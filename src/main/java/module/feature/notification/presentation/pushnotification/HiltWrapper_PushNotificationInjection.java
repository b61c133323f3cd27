/*
 * Dagger module that brings in the bindings of PushNotificationInjection through its includes
 * list.
 */
package module.feature.notification.presentation.pushnotification;

import dagger.Module;

@Module(
  includes = {
    PushNotificationInjection.class
  }
)
public final class HiltWrapper_PushNotificationInjection {
}
