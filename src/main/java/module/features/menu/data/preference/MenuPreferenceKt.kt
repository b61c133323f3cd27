/*
 * Two constants, each equal to its own name, for the menu version entries.
 */
@file:JvmName("MenuPreferenceKt")

package module.features.menu.data.preference

const val MENU_MORE_VERSION = "MENU_MORE_VERSION"
const val MENU_VERSION = "MENU_VERSION"
