/*
 * Declares the method a Hilt component implements to fill the injected members of a
 * SecurityQuestionSuccessFragment passed to it.
 */
package module.feature.securityquestion.presentation.success;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface SecurityQuestionSuccessFragment_GeneratedInjector {
  void injectSecurityQuestionSuccessFragment(
      SecurityQuestionSuccessFragment securityQuestionSuccessFragment);
}
