/*
 * Carries the full List<String> type for Gson, which erasure would otherwise drop.
 */
package module.common.core.data.datasource

import com.google.gson.reflect.TypeToken

public class AdsIdTypeToken : TypeToken<List<String>>()
