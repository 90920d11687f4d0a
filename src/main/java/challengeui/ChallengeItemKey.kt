package challengeui

import challenge.PastChallengeItemUiState

/** The key of a past challenge row: the challenge's division id. */
class ChallengeItemKey private constructor() : (Any?) -> Any? {

    override fun invoke(item: Any?): Any? = (item as PastChallengeItemUiState).id.toString()

    companion object {
        @JvmField
        val INSTANCE = ChallengeItemKey()
    }
}
