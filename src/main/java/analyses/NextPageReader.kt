/*
 * Stores the response's next-page token in a shared holder and sets the shared flag to whether a
 * further page exists.
 */
package analyses

import com.norrivia.social.data.UserAnalyses
import kotlin.jvm.internal.Ref

internal class NextPageReader(
    private val nextPageHolder: Ref.ObjectRef<String?>,
    private val hasNextPageHolder: Ref.BooleanRef
) {
    fun read(response: UserAnalyses) {
        val nextPage = response.nextPage
        nextPageHolder.element = nextPage
        hasNextPageHolder.element = (response.nextPage != null)
    }
}
