/*
 * Declares the entry point through which Hilt's component injects members into
 * PersonalDataFragment.
 */
package module.feature.register.presentation.personaldata;

public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
