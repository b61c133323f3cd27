/*
 * Carries a field's input rules, with -1 lengths, an empty regex and an empty message as defaults.
 */
package module.features.mojito.domain.model.type

import java.util.regex.Pattern

data class Validation(
    val minLength: Int = -1,
    val maxLength: Int = -1,
    val regex: String = "",
    val keyboardType: KeyboardType = KeyboardType.ALPHANUMERIC,
    val errorMessage: String = ""
  ) {
  /**
   * Compiled once on first access and then reused; an invalid regex throws PatternSyntaxException
   * here, not at construction.
   */
  val pattern: Pattern by lazy {
    Pattern.compile(regex)
  }
}
