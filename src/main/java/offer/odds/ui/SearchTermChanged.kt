/*
 * Search action carrying a new search term; equality and the hash code depend only on that term.
 */
package offer.odds.ui

internal class SearchTermChanged(val newSearchTerm: String) : SearchAction() {
    override fun equals(other: Any?) = (other is SearchTermChanged) && this.newSearchTerm == other.newSearchTerm
    override fun hashCode() = this.newSearchTerm.hashCode()
    override fun toString() = "SearchTermChangeChanged(newSearchTerm=$newSearchTerm)"
}
