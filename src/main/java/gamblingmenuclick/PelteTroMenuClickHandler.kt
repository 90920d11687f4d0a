package gamblingmenuclick

/**
 * Opens the page of a clicked row of the responsible-gambling menu through [presenter]'s screen
 * (app.ui.text.TaggedThunk tag 18).
 */
class PelteTroMenuClickHandler(val presenter: Any)
