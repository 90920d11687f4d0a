/*
 * Immutable record of one cached message; MessageStore changes only isDeleted, likesCount and
 * isLiked, and always by copying.
 */
package analysis.local

import com.norrivia.social.data.User
import social.analysis.AnalysisId
import time.ExpiryTime

data class LocalAnalysis(
    val id: AnalysisId,
    val title: String,
    val body: String,
    val createdAt: ExpiryTime,
    val eventId: String,
    val oddUuid: String,
    val ticketId: String,
    val likesCount: Int,
    val viewsCount: Int,
    val isLiked: Boolean,
    val user: User,
    val isCurrentUser: Boolean,
    val isDeleted: Boolean,
)
