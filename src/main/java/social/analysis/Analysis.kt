/*
 * Holds one user-written analysis: its title and body with translations keyed by string, linked
 * event, odd and ticket ids, counts and like state; `user` is the imported data `User`, not this
 * package's `User`.
 */
package social.analysis

import com.norrivia.social.data.User
import time.ExpiryTime

data class Analysis(
    val id: AnalysisId,
    val title: String,
    val titleTranslations: Map<String, String>,
    val body: String,
    val bodyTranslations: Map<String, String>,
    val createdAt: ExpiryTime,
    val eventId: String,
    val oddUuid: String,
    val ticketId: String,
    val likesCount: Int,
    val viewsCount: Int,
    val isLiked: Boolean,
    val user: User,
    val isCurrentUser: Boolean,
)
