/*
 * Item selector: variant 0 returns an AnalysisCardUiState's id, and any other variant returns
 * null. The two shared companion instances cover both cases.
 */
package app.challenge.list

import analysisui.AnalysisCardUiState

class UserSelectorFunction(
    val variant: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> (it as AnalysisCardUiState).id
            else -> null
        }
    }

    companion object {
        val userSelector = UserSelectorFunction(0)
        val nullSelector = UserSelectorFunction(1)
    }
}
