/*
 * Pairs a date with its timestamp, both kept as unparsed strings.
 */
package module.features.generic.presentation.data

data class DateData(val date: String, val timestamp:String)
