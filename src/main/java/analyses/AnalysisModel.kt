package analyses

import analysis.local.LocalAnalysis
import com.norrivia.social.data.User
import com.norrivia.social.data.UserAnalysis
import kotlinx.datetime.Instant
import social.analysis.AnalysisId

/**
 * A user analysis as the analysis lists keep it: the analysis store's [LocalAnalysis] (the form
 * that MessageStore upserts), under the name that the analyses' loaders give it.
 */
typealias AnalysisModel = LocalAnalysis

/**
 * [analysis] from the social back end as the analysis lists keep it: its texts, event, counts and
 * publication time (epoch ms), [user] its author, [isLikedByUser] whether the signed-in user
 * ([currentUserId]) likes it; its pick (the odd's uuid and the ticket's id) as the back end names it,
 * empty without one.
 */
fun toAnalysisModel(
    analysis: UserAnalysis,
    isLikedByUser: Boolean,
    user: User,
    currentUserId: String,
): AnalysisModel = LocalAnalysis(
    id = AnalysisId(analysis.id),
    title = analysis.title,
    body = analysis.body,
    createdAt = Instant.fromEpochMilliseconds(analysis.createdAt),
    eventId = analysis.eventId,
    oddUuid = analysis.oddUuid,
    ticketId = analysis.ticketId,
    likesCount = analysis.likesCount,
    viewsCount = analysis.viewsCount,
    isLiked = isLikedByUser,
    user = user,
    isCurrentUser = analysis.userId == currentUserId,
    isDeleted = false,
)
