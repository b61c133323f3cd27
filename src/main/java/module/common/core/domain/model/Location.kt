/*
 * Geographic fix stored as Strings. INIT is the default value, with latitude, longitude and
 * altitude -1.0 and accuracy 100.0.
 */
package module.common.core.domain.model

data class Location(val latitude: String, val longitude: String, val altitude: String, val accuracy: String)
{
    companion object
    {
        val INIT = Location(
                latitude = "-1.0",
                longitude = "-1.0",
                altitude = "-1.0",
                accuracy = "100.0"
        )
    }
}
