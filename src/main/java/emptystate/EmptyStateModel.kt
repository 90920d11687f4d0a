package emptystate

/**
 * The empty state that mappers build: an illustration, a title, a description and an action
 * label, each optional. Mappers name these parts in their own words, so each part takes the first
 * of the names given to it:
 * - illustration (a theme attribute or drawable id): iconAttr, iconRes, iconId, iconResId, icon,
 *   imageAttr, imageAttrRes, imageRes, image, resId, drawable, drawableRes, drawableId;
 * - title: title, titleText, titleRes, triggerText;
 * - description: description, body, message, text, descriptionRes, contentText, errorDescription;
 * - action label: actionText, buttonTitle, actionButtonText.
 * In the positional form the parts come as title, illustration, its drawable, description and
 * action label.
 */
class EmptyStateModel(
    title: CharSequence? = null,
    iconAttr: Int? = null,
    iconRes: Int? = null,
    description: CharSequence? = null,
    actionText: CharSequence? = null,
    iconId: Int? = null,
    iconResId: Int? = null,
    icon: Int? = null,
    imageAttr: Int? = null,
    imageAttrRes: Int? = null,
    imageRes: Int? = null,
    image: Int? = null,
    resId: Int? = null,
    drawable: Int? = null,
    drawableRes: Int? = null,
    drawableId: Int? = null,
    titleText: CharSequence? = null,
    titleRes: CharSequence? = null,
    triggerText: CharSequence? = null,
    body: CharSequence? = null,
    message: CharSequence? = null,
    text: CharSequence? = null,
    descriptionRes: CharSequence? = null,
    contentText: CharSequence? = null,
    errorDescription: CharSequence? = null,
    buttonTitle: CharSequence? = null,
    actionButtonText: CharSequence? = null,
    /** What the action button asks the screen's presenter for (its onEmptyScreenAction); null: nothing. */
    val action: emptyscreen.EmptyScreenAction? = null,
) : EmptyStateUiModel(
    iconAttr = iconAttr ?: iconRes ?: iconId ?: iconResId ?: icon ?: imageAttr ?: imageAttrRes ?: imageRes
        ?: image ?: resId ?: drawable ?: drawableRes ?: drawableId,
    title = title ?: titleText ?: titleRes ?: triggerText,
    description = description ?: body ?: message ?: text ?: descriptionRes ?: contentText ?: errorDescription,
    actionLabel = actionText ?: buttonTitle ?: actionButtonText,
)
