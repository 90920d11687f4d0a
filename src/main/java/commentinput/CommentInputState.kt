package commentinput

import com.norrivia.social.feature.ui.comments.model.CommentsArgData

/** The comment input of a comments screen, with the arguments that screen was opened with. */
data class CommentInputState(val args: CommentsArgData)
