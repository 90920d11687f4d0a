package app.rx.mappers

import com.norrivia.social.data.Article
import com.norrivia.sport.jalvedor.models.JalveDorItem

// The item types of the sources that SearchMatchesCombiner combines for a search events page.

/** A pick on the jalvedor (≈betslip). */
internal typealias JalvedorTicketsGroup = JalveDorItem

/** A news article of the offer's news. */
internal typealias news_list = Article

/** The id of an event that a TV channel shows. */
internal typealias tv_guide_tv_guide_channel = String
