package module.features.applink.presentation.ui;

/**
 * Contract a Hilt component implements to fill this activity's injected members.
 */
public interface ApplinkPaymentActivity_GeneratedInjector {
  /**
   * Injects the {@code module.features.applink.presentation.ui.ApplinkPaymentActivity} into the activity.
   */
  void injectApplinkPaymentActivity(ApplinkPaymentActivity activity);
}
