/*
 * Captures KMMConfiguration as a Gson target type for parsing one whole object.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken
import module.feature.user.domain.model.KMMConfiguration

internal class KMMConfigurationTypeToken : TypeToken<KMMConfiguration>()
