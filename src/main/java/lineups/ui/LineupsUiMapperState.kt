package lineups.ui

import bB.LineupsInput

/**
 * The lineups page's rows for [input] (its UI state, then that state's adapter items): what the
 * presenter's stream (app.rx.mappers.CompositeMapper kind 23) hands to the list.
 */
fun LineupsUiMapper.toState(input: LineupsInput): List<*> = mapToAdapterList(input)
