package module.feature.user.presentation.language;

/**
 * The Hilt activity component extends this so it can fill LanguageActivity's fields.
 */
public interface LanguageActivity_GeneratedInjector {
  /**
   * Injects the dependencies into the given activity.
   *
   * @param languageActivity The activity to inject into.
   */
  void injectLanguageActivity(LanguageActivity languageActivity);
}
