/*
 * Declares the method Hilt uses to inject dependencies into a SuccessPageFragment.
 */
package module.feature.pedulilindungi.presentation.successpage;

public interface SuccessPageFragment_GeneratedInjector {
  void injectSuccessPageFragment(SuccessPageFragment successPageFragment);
}
