/*
 * Gson type token for a List of BnplGetLimit, used by the limit reader's list branch.
 */
package module.features.balance.data.datasource

import com.google.gson.reflect.TypeToken
import module.features.balance.domain.model.BnplGetLimit

class BnplGetLimitListTypeToken : TypeToken<List<BnplGetLimit>>()
