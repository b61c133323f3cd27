package module.features.beagle.presentation.modules

/**
 * An entry of the debug menu.
 */
interface Module
