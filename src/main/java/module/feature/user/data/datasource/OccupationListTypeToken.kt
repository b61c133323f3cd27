/*
 * Subclassing TypeToken keeps List<String> available to Gson despite type erasure.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken

internal class OccupationListTypeToken : TypeToken<List<String>>()
