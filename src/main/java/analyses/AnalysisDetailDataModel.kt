package analyses

import analysis.local.AnalysisStatus
import com.norrivia.social.data.User

/**
 * One user analysis as the analysis details read it: its [author], texts (translated when
 * [wasTranslated]), status, publication time ([publishDate], epoch millis), likes and the event
 * it is about ([relatedEventId]).
 */
data class AnalysisDetailDataModel(
    val id: String,
    val author: AnalysisAuthor,
    val title: String,
    val body: String,
    val status: AnalysisStatus,
    val publishDate: Long,
    val likes: Int,
    val isLiked: Boolean,
    val relatedEventId: String?,
    val wasTranslated: Boolean = false,
)

/** The author of a user analysis: id, user name and picture. */
data class AnalysisAuthor(
    val userId: String,
    val username: String,
    val imageUrl: String?,
)

/** The social user as the author of an analysis. */
fun User.map(): AnalysisAuthor = AnalysisAuthor(userId = userId, username = username, imageUrl = imageUrl)
