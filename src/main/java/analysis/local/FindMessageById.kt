/*
 * Looks up the first message whose id equals the stored id, else null.
 */
package analysis.local

import social.analysis.AnalysisId

class FindMessageById(
    private val messageId: AnalysisId,
) {

    fun find(messages: List<LocalAnalysis>): LocalAnalysis? {
        return messages.find { it.id == messageId }
    }
}
