/*
 * Declares the hook through which a MyQRActivity receives its injected members.
 */
package module.features.qrgenerate.presentation.activity;

public interface MyQRActivity_GeneratedInjector {
  void injectMyQRActivity(MyQRActivity myQRActivity);
}
