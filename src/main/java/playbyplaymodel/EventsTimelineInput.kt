package playbyplaymodel

/** What the play-by-play's events mapper builds a period's rows from, under the name that seldeza.SeldeZaStateMapper gives it. */
typealias EventsTimelineInput = uimodel.EventsTimelineInput
