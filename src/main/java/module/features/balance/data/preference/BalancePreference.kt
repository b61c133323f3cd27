/*
 * Defines the balance feature's preference store, named after the Balance domain module, plus
 * string keys for balance, balance limit, BNPL limit and BNPL onboarding.
 */
package module.features.balance.data.preference

import android.content.Context

import module.corecustomer.customerhub.domain.CustomerDomainModule
import module.libraries.datainfra.preference.BasePreference

class BalancePreference(context: Context) :
    BasePreference(context, CustomerDomainModule.Balance.name)

const val BALANCE: String = "BALANCE"
const val BALANCE_LIMIT: String = "BALANCE_LIMIT"
const val BNPL_LIMIT: String = "BNPL_LIMIT"
const val BNPL_ON_BOARDING: String = "BNPL_ON_BOARDING"
