package module.features.qrgenerate.presentation.fragment;

/**
 * Injection entry point that sets the injected members of a TokenFragment.
 */
public interface TokenFragment_GeneratedInjector {
  void injectTokenFragment(TokenFragment tokenFragment);
}
