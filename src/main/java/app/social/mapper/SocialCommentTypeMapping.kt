package app.social.mapper

import app.social.mapping2.toSocialCommentType as typeToSocialCommentType
import com.norrivia.social.data.rest.social.model.SocialCommentType
import com.norrivia.social.feature.ui.comments.model.CommentsArgData

/** The social API's comment type of a comments screen's [type] (the chat's translation calls use it). */
fun toSocialCommentType(type: CommentsArgData.Type): SocialCommentType = type.typeToSocialCommentType()
