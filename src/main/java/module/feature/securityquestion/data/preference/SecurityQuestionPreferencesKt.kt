/*
 * Declares the security_question string constant under a fixed JVM facade class name.
 */
@file:JvmName("SecurityQuestionPreferencesKt")

package module.feature.securityquestion.data.preference

const val SECURITY_QUESTION = "security_question"
