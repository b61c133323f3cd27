/*
 * Closed set of four region levels, each a singleton carrying a fixed state string.
 */
package module.feature.dynamicform.model.type

sealed class Region(val state: String) {

    object Province : Region(state = "PROVINCE")

    object City : Region(state = "CITY")

    object District : Region(state = "DISTRICT")

    object SubDistrict : Region(state = "SUB_DISTRICT")
}
