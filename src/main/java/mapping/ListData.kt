package mapping

/**
 * The items of a list screen as its mapper hands them to the view's updateListData (for the
 * competition results, resultsmapper.CompetitionResultsMapper.toState's list of rows). The Rx
 * mapping steps that build them (app.rx.mappers.CompositeMapper) give them on untyped, so the
 * list is taken as it comes.
 */
typealias ListData = Any
