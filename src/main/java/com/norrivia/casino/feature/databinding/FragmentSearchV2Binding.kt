package com.norrivia.casino.feature.databinding

import android.widget.ImageButton
import android.widget.LinearLayout
import binding.SearchBinding
import com.norrivia.core.view.list.NorriviaRecyclerView
import core.searchbar.SearchBarBinding

/**
 * View binding of the game search (fragment_search_v2): the back button (clearTextButton, which
 * leaves the search), the results list (contentList) and the search bar.
 */
class FragmentSearchV2Binding(
    val rootView: LinearLayout,
    val clearTextButton: ImageButton,
    val contentList: NorriviaRecyclerView,
    searchBar: SearchBarBinding,
) : SearchBinding(rootView, clearTextButton, contentList, searchBar)
