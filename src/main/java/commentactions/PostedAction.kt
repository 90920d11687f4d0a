package commentactions

/** A comment action (post, edit, delete, share) as the comment actions list keeps it. */
typealias PostedAction = chatmodel.AdditionalDetailsUiModel
