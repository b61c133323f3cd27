/*
 * An empty TypeToken subclass exposes List<Boolean> to Gson at runtime.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken

internal class IsShariaListTypeToken : TypeToken<List<Boolean>>()
