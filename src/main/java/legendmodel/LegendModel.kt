package legendmodel

/**
 * The names under which the legend row (app.stats.legend.LegendViewHolder) reads a legend: the
 * classes that the mappers build (package legend). A circle mark ([TextIcon]) shows as a "40" in
 * its colour, a square mark ([DrawableIcon]) as its drawable.
 */
typealias LegendViewModel = legend.LegendUiState

typealias LegendItemUiState = legend.LegendItemUiState

typealias TextIcon = legend.LegendCircleIcon

typealias DrawableIcon = legend.LegendSquareIcon
