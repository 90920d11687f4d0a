/*
 * Binds one social notification row from its SocialNotificationUiState. It sets up row and content
 * tap routing, bold clickable link ranges inside the text, the notification image or the user
 * avatar, and the avatar click. It also binds the new-indicator, date, compact icon and up to two
 * action buttons. Because rows are recycled, every bind re-sets visibility, listeners and
 * clickability, so a row does not keep state from the item it showed before. Finally it re-anchors
 * the date text with a ConstraintSet, which depends on whether buttons exist and whether the row
 * is compact.
 */
package social.notifications.ui

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.feature.dispatch.NotificationListener
import com.norrivia.core.link.DeepLinkData
import com.norrivia.core.link.NotificationDeepLinkData
import com.norrivia.core.list.BaseViewHolder2
import com.norrivia.core.list.setItemPosition
import com.norrivia.social.data.NotificationType
import com.norrivia.social.feature.R
import com.norrivia.social.feature.app.notifications.model.SocialNotificationActionType
import viewbinding.ItemSocialNotificationBinding
import extensions.inflateWith
import images.ImageBinder
import social.friends.state.SocialFriendWithState
import social.notification.ui.SocialNotificationButtonUiState
import social.notification.ui.SocialNotificationUiState
import spannable.applySpans
import text.spans.SpannablePart
import theme.getThemeColor
import app.async.CommonUtils.containsAny

class NotificationViewHolder(
    parent: ViewGroup,
    private val listener: NotificationListener,
) : BaseViewHolder2<ItemSocialNotificationBinding>(parent.inflateWith(NotificationItemBindingInflater)) {
    override fun bind(
        binding: ItemSocialNotificationBinding,
        viewModel: Any,
    ) {
        // Precondition: the adapter must hand this holder a SocialNotificationUiState, or this
        // cast throws.
        val uiState = viewModel as SocialNotificationUiState

        // A row counts as the bottom item only when it has no ticketId as well as being marked
        // bottom.
        setItemPosition(uiState.isTopItem, uiState.isBottomItem && uiState.ticketId == null)

        // The content text gets the same tap routing as the whole row, chosen by
        // applyClickListener.
        applyClickListener(
            binding.content,
            listener,
            uiState.isBucket,
            uiState.primaryLinkData,
            uiState.notificationType,
            uiState.bucketLinkData,
        )

        // A LinkMovementMethod is needed for the clickable link spans to receive taps. It is
        // installed only when link ranges exist.
        if (uiState.linksData.isNotEmpty()) {
            binding.content.movementMethod = LinkMovementMethod.getInstance()
        }

        val spannable = SpannableStringBuilder(uiState.content)
        // Each link range is cut from content with subSequence, so endIndex is exclusive, and
        // indices outside content throw. For example, content "Alex liked your post" with a range
        // 0..4 gives a bold, themed "Alex" that calls onDeepLinkAction.
        uiState.linksData.forEach { linkData ->
            spannable.applySpans(
                SpannablePart(
                    text = uiState.content.subSequence(linkData.startIndex, linkData.endIndex).toString(),
                    typeface = Typeface.DEFAULT_BOLD,
                    textColor = getThemeColor(R.attr.colorSoft, context),
                    clickListener = { listener.onDeepLinkAction(linkData, uiState.notificationType) },
                ),
            )
        }
        binding.content.text = spannable

        applyClickListener(
            itemView,
            listener,
            uiState.isBucket,
            uiState.primaryLinkData,
            uiState.notificationType,
            uiState.bucketLinkData,
        )

        val userImageView = binding.userImageView
        val urlImageView = binding.urlImageView

        val imageUrl = uiState.imageUrl
        // A remote image takes priority over the user avatar. If loading fails, the optional
        // placeholder background color and icon are applied, each only when it is set.
        if (imageUrl != null) {
            val placeholderBackgroundColor = uiState.imagePlaceholderBackgroundColorAttrRes
            val placeholderImage = uiState.imagePlaceholderIconDrawableRes

            ImageBinder.bind(
                imageView = urlImageView,
                imageUrl = imageUrl,
                errorImageHandler = {
                    placeholderBackgroundColor?.let {
                        binding.urlImageView.setBackgroundColor(getThemeColor(it, context))
                    }
                    placeholderImage?.let { binding.urlImageView.setImageResource(it) }
                },
                loadingImageHandler = NoOpAction,
            )
        } else {
            userImageView.loadUser(uiState.user, R.drawable.ic_placeholder_user)
        }

        // Exactly one of the two image views is visible, decided by the same imageUrl null check.
        urlImageView.isVisible = uiState.imageUrl != null
        userImageView.isVisible = uiState.imageUrl == null

        val withState = uiState.userWithState
        val clickableUserId = withState?.user?.userId

        // The avatar gets a handler only when a user with a non-null id is present.
        val followAction = if (withState != null && clickableUserId != null) {
            ClickHandler(this, withState)
        } else {
            null
        }

        with(binding.avatarClickView) {
            setOnClickListener(followAction)
            // Passing null to setOnClickListener does not reset clickability, so a recycled row
            // would stay clickable without this explicit reset.
            if (followAction == null) isClickable = false
        }

        binding.newIndicatorView.isVisible = uiState.hasNewIndicator
        binding.dateTime.text = uiState.dateTime
        binding.compactActionView.isVisible = uiState.isCompact

        val notificationId = uiState.notificationId
        val bucketLinkData = uiState.bucketLinkData
        val actionButtons = uiState.buttonViewModels
        // Only the first two button models are shown, and any further entries are ignored. A
        // missing model hides its button.
        val actionModel1 = actionButtons.getOrNull(0)
        if (actionModel1 != null) {
            bindActionButton(
                binding.firstActionView,
                notificationId,
                actionModel1,
                withState,
                listener,
                bucketLinkData,
            )
        }
        binding.firstActionView.isVisible = actionModel1 != null
        val actionModel2 = actionButtons.getOrNull(1)
        if (actionModel2 != null) {
            bindActionButton(
                binding.secondActionView,
                notificationId,
                actionModel2,
                withState,
                listener,
                bucketLinkData,
            )
        }
        binding.secondActionView.isVisible = actionModel2 != null

        // Anchors the bottom (4) of dateTime to the parent's bottom (0, 4) or to the top (3) of the first action.
        ConstraintSet().apply {
            clone(binding.rootLayout)
            clear(R.id.dateTime, 4)
            // A compact row with no buttons anchors the date to the parent bottom. In every other
            // case it anchors to the first button's top, even when that button is hidden.
            if (actionButtons.isEmpty() && uiState.isCompact) {
                connect(R.id.dateTime, 4, 0, 4, 0)
            } else {
                connect(R.id.dateTime, 4, R.id.firstActionView, 3, 0)
            }
            applyTo(binding.rootLayout)
        }
    }

    /**
     * Styles the button from its model and then chooses a click behavior. VIEW_ALL or VIEW_TICKETS
     * opens the bucket link. Friendship actions get a NotificationActionClickListener, but only
     * when a user is present. Anything else gets no listener.
     */
    fun bindActionButton(
        view: TextView,
        notificationId: String,
        actionModel: SocialNotificationButtonUiState,
        userWithState: SocialFriendWithState?,
        listener: NotificationListener,
        bucketLinkData: NotificationDeepLinkData?,
    ) {
        with(view) {
            text = actionModel.textValue
            setBackgroundResource(actionModel.backgroundRes)
            setTextColor(getThemeColor(actionModel.textColorAttrRes, context))

            val clickListener = when {
                containsAny(
                    actionModel.actionType,
                    SocialNotificationActionType.VIEW_ALL,
                    SocialNotificationActionType.VIEW_TICKETS,
                ) -> NotificationClickListener(listener = listener, deepLinkData = bucketLinkData)
                containsAny(
                    actionModel.actionType,
                    SocialNotificationActionType.FOLLOW,
                    SocialNotificationActionType.FOLLOW_BACK,
                    SocialNotificationActionType.APPROVE,
                    SocialNotificationActionType.DECLINE,
                ) &&
                    userWithState != null
                -> NotificationActionClickListener(
                    viewHolder = this@NotificationViewHolder,
                    listener = listener,
                    userWithState = userWithState,
                    actionModel = actionModel,
                    notificationId = notificationId,
                )
                else -> null
            }

            view.setOnClickListener(clickListener)

            // Clears clickability left over from a recycled row, since a null listener does not
            // clear it.
            if (clickListener == null) {
                isClickable = false
            }
        }
    }

    companion object {
        /**
         * [itemView] click action rules:
         * - If there is a bucket, single click listener for the whole item
         * - If non-bucket has deeplink, show it
         * - Otherwise hide onClick for the whole item
         */
        @JvmStatic
        fun applyClickListener(
            itemView: View,
            listener: NotificationListener,
            isBucket: Boolean,
            deeplinkData: DeepLinkData?,
            notificationType: NotificationType?,
            bucketDeeplinkData: NotificationDeepLinkData?,
        ) {
            // The bucket branch wins even when a primary deep link exists. It is used even when
            // bucketDeeplinkData is null.
            itemView.setOnClickListener(
                when {
                    isBucket -> NotificationClickListener(listener = listener, deepLinkData = bucketDeeplinkData)
                    deeplinkData != null
                    -> ActionClickListener(
                        listener = listener,
                        deepLinkData = deeplinkData,
                        notificationType = notificationType,
                    )
                    else -> null
                },
            )
        }
    }
}
