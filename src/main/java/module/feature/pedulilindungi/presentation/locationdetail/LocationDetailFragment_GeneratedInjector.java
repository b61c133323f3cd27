/*
 * Declares the entry point Hilt calls to inject dependencies into LocationDetailFragment.
 */
package module.feature.pedulilindungi.presentation.locationdetail;

public interface LocationDetailFragment_GeneratedInjector {
  void injectLocationDetailFragment(LocationDetailFragment locationDetailFragment);
}
