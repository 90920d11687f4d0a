package com.norrivia.stats.feature.matchdetails.soccer.lineups.adapter

class SoccerLineupsAdapter {

    /**
     * Row kinds of a soccer match's lineups list: section headers and show-more rows, the lineup
     * table's header and player rows, the formation pitch, the no-lineup notice and the
     * report-a-problem row.
     */
    enum class ViewType : adapter.ViewType, com.norrivia.sport.core.adapters.AdapterItemType {
        SECTION_HEADER,
        SECTION_SHOW_MORE,
        TABLE_HEADER,
        TABLE_PLAYER,
        FORMATION,
        NO_LINEUP,
        REPORT_PROBLEM,
    }
}
