/*
 * Declares one method that hands a NotificationActivity over for member injection.
 */
package module.feature.notification.presentation.notificationactivity;

public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
