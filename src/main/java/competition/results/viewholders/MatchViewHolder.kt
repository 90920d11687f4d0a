package competition.results.viewholders

import android.view.ViewGroup
import model.WelriLixUiState
import ui.competition.results.WelriLixMatchViewHolder
import welrilix.WelriLixActionListener

/**
 * A finished match of a competition's results list, as the results adapter builds it: the first
 * commit's [WelriLixMatchViewHolder] (its event card), whose row click reports the match to
 * [actionListener].
 */
@Suppress("FunctionName")
fun MatchViewHolder(parent: ViewGroup, actionListener: WelriLixActionListener): WelriLixMatchViewHolder =
    // The holder takes its listener as the JVM's Function1, which every Kotlin lambda implements.
    WelriLixMatchViewHolder(parent, { match: WelriLixUiState -> actionListener.onMatchClick(match) } as kotlin.jvm.functions.Function1<*, *>)
