/*
 * Captures List<Email>, so Gson builds Email elements rather than generic maps.
 */
package module.feature.user.data.datasource

import com.google.gson.reflect.TypeToken
import module.feature.user.domain.model.Email

internal class EmailListTypeToken : TypeToken<List<Email>>()
