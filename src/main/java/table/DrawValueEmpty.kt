package table

/**
 * A table cell shown as plain text: the value as the feed displays it, with no draw styling
 * (DrawValueText is the styled one). An empty string leaves the cell blank.
 */
data class DrawValueEmpty(val drawValue: String)
