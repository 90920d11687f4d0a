package analysis.local

import com.norrivia.social.data.User

/**
 * One user analysis as the analysis repository stores it: its id ([messageId]), title and body,
 * status, publication time ([date], epoch millis), likes and whether the signed-in user liked it,
 * the event it is about, and its author ([user]; [isCurrentUser] when that is the signed-in user).
 */
data class UserAnalysisModel(
    val messageId: String,
    val messageTitle: String?,
    val messageBody: String,
    val messageStatus: AnalysisStatus,
    val date: Long,
    val likes: Int,
    val isLiked: Boolean,
    val eventId: String?,
    val user: User,
    val isCurrentUser: Boolean,
)
