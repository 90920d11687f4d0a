package WK

/**
 * The list inside one welcome bonus page (its description, usage title, usage items and buttons):
 * the first commit's brinerex.WelcomeBonusSectionAdapter, under the name the page holder uses.
 */
typealias WelcomeBonusListAdapter = brinerex.WelcomeBonusSectionAdapter
