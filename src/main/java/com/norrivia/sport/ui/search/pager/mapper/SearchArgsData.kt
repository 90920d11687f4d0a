package com.norrivia.sport.ui.search.pager.mapper

import android.os.Parcel
import android.os.Parcelable
import com.norrivia.sport.ui.search.pager.model.SearchCompetitionsPage
import com.norrivia.sport.ui.search.pager.model.SearchPage
import com.norrivia.sport.ui.search.pager.model.SearchPlayersPage
import com.norrivia.sport.ui.search.pager.model.SearchResultedMatchesPage
import com.norrivia.sport.ui.search.pager.model.SearchTeamsPage
import com.norrivia.sport.ui.search.pager.model.SearchUpcomingMatchesPage
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Args of one search results page (offer matches or stats results): the pager's [page], which
 * tells what the page lists.
 */
@Parcelize
data class SearchArgsData(
    val page: @WriteWith<SearchPageParceler> SearchPage,
) : Parcelable

/** Keeps a [SearchPage] in a parcel as its kind and its title. */
object SearchPageParceler : Parceler<SearchPage> {

    override fun create(parcel: Parcel): SearchPage {
        val kind = parcel.readString()
        val title = parcel.readString().orEmpty()
        return when (kind) {
            SearchResultedMatchesPage::class.java.simpleName -> SearchResultedMatchesPage(title)
            SearchCompetitionsPage::class.java.simpleName -> SearchCompetitionsPage(title)
            SearchTeamsPage::class.java.simpleName -> SearchTeamsPage(title)
            SearchPlayersPage::class.java.simpleName -> SearchPlayersPage(title)
            else -> SearchUpcomingMatchesPage(title)
        }
    }

    override fun SearchPage.write(parcel: Parcel, flags: Int) {
        parcel.writeString(this::class.java.simpleName)
        parcel.writeString(title)
    }
}
