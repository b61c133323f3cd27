package module.features.qrgenerate.presentation.fragment;

/**
 * Injection entry point that sets the injected members of a QRTransportFragment.
 */
public interface QRTransportFragment_GeneratedInjector {
  void injectQRTransportFragment(QRTransportFragment qRTransportFragment);
}
