package uimodel

/** The events filter row of the play-by-play, under the name that seldeza.SeldeZaMapper gives it. */
typealias PlayByPlayEventsFilterUiState = playbyplayui.SeldeZaEventsFilterUiState

/** What the events filter row is built from, under the name that seldeza.SeldeZaMapper gives it. */
typealias EventsFilterInput = playbyplayui.SeldeZaFilterInput
