/*
 * Captures List<ShariaData>, so Gson builds ShariaData elements rather than generic maps.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken
import module.feature.user.domain.model.ShariaData

internal class ShariaDataListTypeToken : TypeToken<List<ShariaData>>()
