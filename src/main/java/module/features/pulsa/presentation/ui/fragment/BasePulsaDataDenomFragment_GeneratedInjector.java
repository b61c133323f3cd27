/*
 * Declares the hook a component uses to fill BasePulsaDataDenomFragment's injected fields.
 */
package module.features.pulsa.presentation.ui.fragment;

public interface BasePulsaDataDenomFragment_GeneratedInjector {
  void injectBasePulsaDataDenomFragment(BasePulsaDataDenomFragment basePulsaDataDenomFragment);
}
