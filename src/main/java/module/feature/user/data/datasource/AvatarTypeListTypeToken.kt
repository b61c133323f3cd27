/*
 * An empty TypeToken subclass keeps List<String> available at runtime for Gson parsing.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken

internal class AvatarTypeListTypeToken : TypeToken<List<String>>()
