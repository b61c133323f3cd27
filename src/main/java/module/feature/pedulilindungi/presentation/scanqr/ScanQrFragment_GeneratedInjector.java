/*
 * Declares the method Hilt uses to inject dependencies into a ScanQrFragment.
 */
package module.feature.pedulilindungi.presentation.scanqr;

public interface ScanQrFragment_GeneratedInjector {
  void injectScanQrFragment(ScanQrFragment scanQrFragment);
}
