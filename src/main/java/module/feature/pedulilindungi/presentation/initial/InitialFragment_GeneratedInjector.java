/*
 * Declares the entry point Hilt calls to inject dependencies into InitialFragment.
 */
package module.feature.pedulilindungi.presentation.initial;

public interface InitialFragment_GeneratedInjector {
  void injectInitialFragment(InitialFragment initialFragment);
}
