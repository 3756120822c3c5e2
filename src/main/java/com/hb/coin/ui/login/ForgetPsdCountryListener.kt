/*
 * Passes the country picked in CountryDialog back, storing its name and applying it through
 * setCountry.
 */
package com.hb.coin.ui.login

import com.hb.coin.api.response.CountryEntity

class ForgetPsdCountryListener(private val activity: ForgetPsdActivity) :
    CountryDialog.OnConfirmListener {
    override fun onConfirm(bean: CountryEntity) {
        activity.country = bean.name.toString()
        activity.setCountry(bean)
    }
}
