/*
 * Declares the one method a component calls to inject a ProfileFragment's fields.
 */
package module.feature.home.presentation.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
