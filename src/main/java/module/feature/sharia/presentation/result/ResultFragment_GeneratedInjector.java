/*
 * Declares the component hook Dagger uses to fill ResultFragment's injected fields.
 */
package module.feature.sharia.presentation.result;

public interface ResultFragment_GeneratedInjector {
  void injectResultFragment(ResultFragment resultFragment);
}
