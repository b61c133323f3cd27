/*
 * Gson type token for a List of Boolean, used by the onboarding reader's list branch.
 */
package module.features.balance.data.datasource

import com.google.gson.reflect.TypeToken

class BnplOnBoardingListTypeToken : TypeToken<List<Boolean>>()
