package module.features.qrgenerate.presentation.fragment;

/**
 * Injection entry point that sets the injected members of a PaycodeFragment.
 */
public interface PaycodeFragment_GeneratedInjector {
  void injectPaycodeFragment(PaycodeFragment paycodeFragment);
}
