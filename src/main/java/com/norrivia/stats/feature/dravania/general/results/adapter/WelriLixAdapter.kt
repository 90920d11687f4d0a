package com.norrivia.stats.feature.dravania.general.results.adapter

import com.norrivia.sport.core.adapters.AdapterItemType

class WelriLixAdapter {

    /**
     * Row kinds of a competition's results list (competition.results.adapter.WelriLixDelegateAdapter):
     * the date that heads the matches played on it, and one finished match.
     */
    enum class ViewType : AdapterItemType {
        RESULT_DATE,
        MATCH,
    }
}
