/*
 * Declares the user feature's preference class and the string constants beside it. UserPreferences
 * adds no members of its own. It differs from other BasePreference subclasses only by the name it
 * passes up, which is the name of CustomerDomainModule.User.
 */
package module.feature.user.data.preferences

import android.content.Context
import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

/**
 * The body is empty, so all reading and writing behaviour comes from BasePreference.
 */
class UserPreferences(context: Context) : BasePreference(context, CustomerDomainModule.User.name) {}

const val CO_BRANDING = "co_branding"
const val KMM_CONFIG = "kmm_configuration"
const val AVATAR_PATH = "avatar_path"
const val AVATAR_TYPE = "avatar_type"
const val HIGHRISK = "highrisk"
const val IS_SHARIA = "is_sharia_status"
const val SHARIA = "sharia"
const val SOURCE_INCOME = "source_income"
const val OCCUPATION = "occupation"
const val USER_NAME = "user_name"
const val ECO_RACING = "eco_racing"
const val EMAIL = "email"
const val UUID = "uuid"
const val MSISDN = "msisdn"
const val IS_BLOCKED_ACCOUNT = "is_blocked_account"
const val IS_STATE_BLOCK_MAGIC_LINK = "is_state_block_magic_link"
const val SERVICE_TYPE = "service_type"
/**
 * The value drops the HAVE_ prefix of the constant's name, so search by the string value rather
 * than the name.
 */
const val HAVE_SECURITY_QUESTION = "security_question"
