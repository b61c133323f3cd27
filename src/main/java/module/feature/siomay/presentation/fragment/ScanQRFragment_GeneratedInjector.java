/*
 * Declares the method that injects dependencies into a ScanQRFragment.
 */
package module.feature.siomay.presentation.fragment;

public interface ScanQRFragment_GeneratedInjector {
  void injectScanQRFragment(ScanQRFragment scanQRFragment);
}
