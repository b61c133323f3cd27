/*
 * Declares the single call that injects dependencies into a ScanActivity.
 */
package module.feature.kue.presentation.scan;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity unsafeCastToThis);
}
