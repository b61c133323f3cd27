/*
 * Declares the hook a component uses to fill PulsaDataDenomFragment's injected fields.
 */
package module.features.pulsa.presentation.ui.fragment;

public interface PulsaDataDenomFragment_GeneratedInjector {
  void injectPulsaDataDenomFragment(PulsaDataDenomFragment pulsaDataDenomFragment);
}
