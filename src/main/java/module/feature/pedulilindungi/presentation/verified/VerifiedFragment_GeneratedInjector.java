/*
 * Declares the method Hilt uses to inject dependencies into a VerifiedFragment.
 */
package module.feature.pedulilindungi.presentation.verified;

public interface VerifiedFragment_GeneratedInjector {
  void injectVerifiedFragment(VerifiedFragment verifiedFragment);
}
