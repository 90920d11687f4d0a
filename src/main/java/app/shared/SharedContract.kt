package app.shared

/**
 * What the pages of the home pager may ask of it: to open its explore feed page.
 */
interface SharedContract {
    fun openExplorePage()
}
