package app.util

import analysis.local.AnalysisStatus
import analysis.local.UserAnalysisModel
import com.norrivia.social.data.User
import com.norrivia.social.data.UserAnalysis

/**
 * A user analysis from the social back end as the analysis store keeps it: its title and text, the
 * event it is about, its likes and when it was published; [user] is its author, [isLiked] whether
 * the signed-in user ([currentUserId]) liked it (an analysis that tells no count of likes counts
 * that like).
 */
fun UserAnalysis.toAnalysisModel(
    isLiked: Boolean,
    user: User,
    currentUserId: String?,
): UserAnalysisModel = UserAnalysisModel(
    messageId = id,
    messageTitle = title.takeIf { it.isNotEmpty() },
    messageBody = body,
    messageStatus = AnalysisStatus.PUBLISHED,
    date = createdAt,
    likes = if (likesCount > 0) likesCount else if (isLiked) 1 else 0,
    isLiked = isLiked,
    eventId = eventId.takeIf { it.isNotEmpty() },
    user = user,
    isCurrentUser = currentUserId != null && currentUserId == userId,
)
