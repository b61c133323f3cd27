/*
 * A debug menu entry that carries only its header text.
 */
package module.features.beagle.presentation.modules

data class HeaderModule(val text: CharSequence) : Module
