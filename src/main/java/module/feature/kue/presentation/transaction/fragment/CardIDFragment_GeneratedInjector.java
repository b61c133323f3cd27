/*
 * Declares the entry point a Dagger component uses to fill a CardIDFragment's injectable fields.
 */
package module.feature.kue.presentation.transaction.fragment;

public interface CardIDFragment_GeneratedInjector {
  void injectCardIDFragment(CardIDFragment cardIDFragment);
}
