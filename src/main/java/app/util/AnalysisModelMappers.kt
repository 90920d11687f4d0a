package app.util

import analysis.local.AnalysisStatus
import analysis.local.UserAnalysisModel
import com.norrivia.social.data.User
import com.norrivia.social.data.UserAnalysis

/**
 * A user analysis from the social back end as the analysis store keeps it: [user] is its author,
 * [isLiked] whether the signed-in user ([currentUserId]) liked it. The back end's analysis carries
 * only its id and author id here, so the texts stay empty and the count of likes starts at the
 * signed-in user's own like.
 */
fun UserAnalysis.toAnalysisModel(
    isLiked: Boolean,
    user: User,
    currentUserId: String?,
): UserAnalysisModel = UserAnalysisModel(
    messageId = id,
    messageTitle = null,
    messageBody = "",
    messageStatus = AnalysisStatus.PUBLISHED,
    date = 0L,
    likes = if (isLiked) 1 else 0,
    isLiked = isLiked,
    eventId = null,
    user = user,
    isCurrentUser = currentUserId != null && currentUserId == userId,
)
