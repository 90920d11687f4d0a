/*
 * Pairs the news items with the analyses state; toString labels it InputModel rather than the
 * class name.
 */
package competition.news

import analyses.AnalysesState

internal data class NewsTabInputModel(
    val news: List<Any>,
    val analysesState: AnalysesState,
) {
    override fun toString(): String = "InputModel(news=$news, analysesState=$analysesState)"
}
