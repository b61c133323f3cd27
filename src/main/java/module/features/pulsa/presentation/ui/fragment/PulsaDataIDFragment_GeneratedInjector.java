/*
 * Declares the hook a component uses to fill PulsaDataIDFragment's injected fields.
 */
package module.features.pulsa.presentation.ui.fragment;

public interface PulsaDataIDFragment_GeneratedInjector {
  void injectPulsaDataIDFragment(PulsaDataIDFragment pulsaDataIDFragment);
}
