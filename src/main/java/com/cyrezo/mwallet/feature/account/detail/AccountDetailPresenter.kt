package com.cyrezo.mwallet.feature.account.detail

import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelVisualCode.PersonalQR

/**
 * What DialogAccountDetail calls on its presenter (injected under "view account").
 */
interface AccountDetailPresenter {
    fun prepare()
    fun setMsisdn(msisdn: String?)
    fun setPersonalQR(personalQR: PersonalQR?)
    fun loadAccount()
    fun refresh()
    fun sendMoney()
    fun getMenu(): ModelMenu.Menu?
    fun stop()
}
