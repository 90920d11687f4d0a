package com.norrivia.user.feature.bonus.v3.welcome.adapter

/** The rows of a welcome bonus page's list (brinerex.WelcomeBonusSectionAdapter draws them). */
class WelcomeBonusListAdapter {

    /**
     * A page's rows, in the order a page shows them: its description, the title over its usage
     * items, the usage items (each expands) and its buttons.
     */
    enum class ViewType : adapter.ViewType {
        DESCRIPTION,
        USAGE_TITLE,
        USAGE_ITEM,
        BUTTONS,
    }
}
