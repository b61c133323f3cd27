/*
 * Declares the method a Hilt component implements to fill the injected members of a
 * SecurityQuestionFormFragment passed to it.
 */
package module.feature.securityquestion.presentation.form;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface SecurityQuestionFormFragment_GeneratedInjector {
  void injectSecurityQuestionFormFragment(SecurityQuestionFormFragment securityQuestionFormFragment);
}
