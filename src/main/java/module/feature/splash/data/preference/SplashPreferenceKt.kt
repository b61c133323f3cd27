/*
 * Key strings for splash preferences: stored soft-update data and the environment value.
 */
@file:JvmName("SplashPreferenceKt")

package module.feature.splash.data.preference

const val SOFT_UPDATE = "SOFT_UPDATE"
const val ENV = "env"
