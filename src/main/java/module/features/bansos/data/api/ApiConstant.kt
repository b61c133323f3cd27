/*
 * Defines the relative path prefix that each bansos API endpoint starts with.
 */
package module.features.bansos.data.api

const val BANSOS_PATH = "bansos-qris/"
