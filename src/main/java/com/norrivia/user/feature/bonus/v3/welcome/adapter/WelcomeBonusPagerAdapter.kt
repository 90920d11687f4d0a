package com.norrivia.user.feature.bonus.v3.welcome.adapter

/** The pages of the welcome bonus dialog (brinerex.WelcomePagesAdapter draws them). */
class WelcomeBonusPagerAdapter {

    /** One row kind: a welcome bonus page (bonusmodel.WelcomeBonusPageViewModel). */
    enum class ViewType : adapter.ViewType {
        PAGE,
    }
}
