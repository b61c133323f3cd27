/*
 * Carries the full List<Location> type for Gson, which erasure would otherwise drop.
 */
package module.common.core.data.datasource

import com.google.gson.reflect.TypeToken

import module.common.core.domain.model.Location

public class LocationTypeToken : TypeToken<List<Location>>()
