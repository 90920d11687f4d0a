package app.social.explorefeed

/** The id of an explore feed ticket whose copy to the betslip runs (the view model's copy marks). */
typealias ExploreFeedContent = String
