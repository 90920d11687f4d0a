/*
 * Binds one ChatMessageItem into a chat row built by ChatMessageBindingInflater, and routes taps,
 * long presses and gestures on the row's views back to the ChatActionListener. bind shapes and
 * colours the bubble, and toggles the author, reply, error, translation and like views from the
 * item's flags. It also rebuilds the message spans word by word and fills the ticket and
 * link-preview containers with child layouts. Since rows are reused, most views and listeners are
 * both set and cleared on each bind. showPopupMenu, which ChatMessageAction index 1 calls, opens
 * the actions menu.
 */
package app.chat

import android.content.res.ColorStateList
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.async.CommonUtils
import app.bonus.ui2.AppUtils as BonusUiUtils
import app.chat.bind.MenuUpdater
import app.chat.ui.ChatMessageItem
import app.offer.odds.OfferUiUtils
import app.offer.odds.SwitchFunction0
import app.translations.DispatchingCallback
import app.ui.dispatch2.DispatchLambda
import app.ui.misc.WordSpanLambda
import app.chat.ChatRowViews as ViewUtils
import bindings.ViewBindingUtils
import chatactions.ChatActionListener
import chattext.ChatTextUiState
import clicklisteners.ActionClickListener
import com.bumptech.glide.c_2
import com.norrivia.social.feature.R
import event.model.GcmUtils
import viewholder.BaseViewHolder
import imageloading.ImageBinder
import kotlin.jvm.internal.Ref
import lazyinit.LazyFactory
import text.spans.ClickableTextSpan
import text.spans.SpanLinkMovementMethod
import viewbinding.ItemChatMessageBinding
import provider.ViewProvider

/**
 * actionListener is public because ChatMessageAction calls its callbacks through the holder. The
 * !! throws during construction if ViewBindingUtils yields no binding.
 */
class ChatMessageViewHolder(
  parent: ViewGroup,
  val actionListener: ChatActionListener,
  private val viewProvider: ViewProvider,
) : BaseViewHolder<ItemChatMessageBinding, ChatMessageItem>(
  ViewBindingUtils.inflateBinding(parent, ChatMessageBindingInflater)!!
) {

  private val linkColor: Int = BonusUiUtils.getThemeColor(R.attr.tallyGreen, context)
  /**
   * Backs cornerRadius(), which casts whatever the factory yields to Float, so any other type
   * throws ClassCastException there.
   */
  private val state = LazyFactory.create(SwitchFunction0(27, this))
  /**
   * Built once per holder and handed to messageView on every bind, rather than a new one per
   * message.
   */
  private val movementMethod = SpanLinkMovementMethod(itemView.context)

  override fun ItemChatMessageBinding.bind(viewModel: ChatMessageItem) {
    // Labels are only set, never cleared: a null label leaves the text from an earlier bind of
    // this reused row.
    viewModel.userLabel?.let {
      ViewUtils.setAccessibilityLabel(fakeUserImage, it)
    }
    viewModel.messageLabel?.let {
      ViewUtils.setAccessibilityLabel(itemView, it)
    }
    val bubble = binding.contentContainer
    // RoundRectShape takes an x/y radius pair per corner, clockwise from top-left: 0-1 top-left,
    // 2-3 top-right, 4-5 bottom-right, 6-7 bottom-left. Slots left unfilled stay 0, which gives a
    // square corner.
    val radii = FloatArray(8)
    val cornerRadius = cornerRadius()
    // The bottom-left corner always stays square; the top-left one only for non-incoming messages
    val startIndex = if (viewModel.isIncoming) 0 else 2
    // The end index 6 is exclusive. Incoming messages fill slots 0..5 and round three corners;
    // other messages fill 2..5 and round only the two right ones.
    radii.fill(cornerRadius, startIndex, 6)
    val shape = RoundRectShape(radii, null, null)
    val shapeDrawable = ShapeDrawable(shape)
    shapeDrawable.paint.color = viewModel.bubbleColor
    bubble.background = shapeDrawable
    val paddingBottom = itemView.context.resources.getDimensionPixelSize(
      if (viewModel.isMine) R.dimen.page_margin_small else R.dimen.separator_height
    )
    // Only MarginLayoutParams can carry a bottom margin: own messages get page_margin_small and
    // others separator_height. Any other params type is set back unchanged.
    itemView.layoutParams = (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply { bottomMargin = paddingBottom }
      ?: itemView.layoutParams
    val triangle = binding.bubbleTriangleView
    // The triangle shows only on own messages and takes the bubble colour, so both share one fill.
    if (viewModel.isMine) {
      ViewUtils.showView(triangle)
      triangle.imageTintList = ColorStateList.valueOf(viewModel.bubbleColor)
    } else {
      ViewUtils.makeInvisible(triangle)
    }
    val avatar = binding.fakeUserImage
    val author = viewModel.author
    // Avatar taps use listener index 2 only for own messages with an author; every other case
    // clears the listener.
    if (viewModel.isMine) {
      if (author != null) {
        avatar.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, viewModel, 2))
      } else {
        avatar.setOnClickListener(null)
      }
    } else {
      avatar.setOnClickListener(null)
    }
    val username = binding.usernameView
    if (viewModel.isIncoming) {
      username.visibility = View.VISIBLE
    } else {
      username.visibility = View.GONE
    }
    val displayName = author?.displayName

    username.text = displayName
    val verifiedIcon = binding.userVerified
    // The badge needs both an incoming message and a verified author; the other two branches hide
    // it.
    if (!viewModel.isIncoming) {
      verifiedIcon.visibility = View.GONE
    } else if (author != null && author.isVerified) {
      verifiedIcon.visibility = View.VISIBLE
    } else {
      verifiedIcon.visibility = View.GONE
    }
    // Unlike the visibility above, the username tap depends only on author. A username that is
    // gone on a non-incoming message still gets a listener.
    if (author != null) {
      username.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, viewModel, 3))
    } else {
      username.setOnClickListener(null)
    }
    val spanBuilder = SpannableStringBuilder()
    // The IntRef lets WordSpanLambda keep a mutable count across its per-word calls while it
    // appends to spanBuilder.
    val index = Ref.IntRef()
    val action = WordSpanLambda(this@ChatMessageViewHolder, spanBuilder, viewModel, index, 4)
    OfferUiUtils.forEachWord(viewModel.messageText, action)
    val messageTextUiState = ChatTextUiState(spanBuilder, viewModel.isExpanded, viewModel.suffix)
    // Index 0 makes span clicks call onExpandClick with the item id.
    val clickListener = ChatMessageAction(this@ChatMessageViewHolder, viewModel, 0)
    val messageView = binding.messageView
    messageView.text = messageTextUiState.text
    messageView.suffix = messageTextUiState.suffix
    val linkTextColor = BonusUiUtils.getThemeColor(R.attr.tallyGreenLight, messageView.context)
    messageView.spanProvider = ClickableTextSpan(linkTextColor, clickListener = clickListener)
    messageView.expanded = messageTextUiState.expanded
    messageView.movementMethod = movementMethod
    val isBlocked = viewModel.isBlocked
    val canOpen = viewModel.canOpen
    // The same canOpen && !isBlocked test gates the bubble tap further down. Messages that are
    // blocked or cannot be opened get no tap listener.
    if (canOpen && !isBlocked) {
      messageView.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, viewModel, 4))
    } else {
      messageView.setOnClickListener(null)
    }
    // The long press is wired unconditionally, unlike the tap above.
    messageView.setOnLongClickListener(MessageLongClickListener(this@ChatMessageViewHolder, viewModel, 0))
    messageView.isLongClickable = true
    val replyContainer = binding.replyContainer
    val replyTo = viewModel.replyTo
    var replyBound = false
    if (replyTo != null) {
      binding.replyAuthorText.text = replyTo.author?.displayName
      binding.replyText.text = replyTo.messageText
      ViewUtils.showView(replyContainer)
      // The reply tap receives replyTo rather than the outer item, while the long press keeps
      // viewModel.
      replyContainer.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, replyTo, 1))
      replyContainer.setOnLongClickListener(MessageLongClickListener(this@ChatMessageViewHolder, viewModel, 1))
      replyBound = true
    }
    // replyBound is set only in the branch above, so a null replyTo hides the container.
    if (!replyBound) {
      ViewUtils.hideGone(replyContainer)
    }
    // 0 is View.VISIBLE and 8 is View.GONE, here and below.
    binding.errorImage.visibility = if (viewModel.isError) 0 else 8
    val messageText = binding.messageText
    messageText.text = viewModel.plainText
    // Eligible means not system, not error, and either not openable or blocked. For example,
    // canOpen true with isBlocked false makes this false and hides the plain text. An eligible
    // message still hides it when canTranslate is true.
    val visible = !viewModel.isSystem && !viewModel.isError && (!canOpen || isBlocked)
    val canTranslate = viewModel.canTranslate
    if (!visible || canTranslate) {
      messageText.visibility = 8
    } else {
      messageText.visibility = 0
    }
    binding.translateText.text = viewModel.plainText
    if (canOpen && !isBlocked) {
      bubble.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, viewModel, 4))
    } else {
      bubble.setOnClickListener(null)
    }
    bubble.setOnLongClickListener(MessageLongClickListener(this@ChatMessageViewHolder, viewModel, 4))
    // Cleared before the ticketData check, so an item with no ticketData leaves the container
    // empty.
    binding.ticketContainer.removeAllViews()
    val ticketData = viewModel.ticketData
    if (ticketData != null) {
      val ticketContainer = binding.ticketContainer
      val ticket = viewModel.ticket
      val ticketInfo = viewModel.ticketInfo
      // Three states: a ticket gets the full view; otherwise ticketInfo fills the error layout's
      // text; otherwise the loading layout appears.
      if (ticket != null) {
        val ticketView = ensureChildView(ticketContainer, "ticket", R.layout.view_chat_ticket)
        val eventAction = DispatchingCallback(9, this@ChatMessageViewHolder)
        GcmUtils.bindSelectionView(ticketView, ticket.coupons, viewProvider)
        GcmUtils.bindTicketView(ticketView, ticket)
        // Ticket taps go through the debounced listener with the ticket itself; a long press uses
        // index 3.
        ViewUtils.setOnDebouncedClickListener(ticketView, DispatchLambda(eventAction, 14, ticket))
        ticketView.setOnLongClickListener(MessageLongClickListener(this@ChatMessageViewHolder, viewModel, 3))
      } else {
        if (ticketInfo != null) {
          val childView = ensureChildView(ticketContainer, "ticket_error", R.layout.view_chat_ticket_error)
          childView.findViewById<TextView>(R.id.errorMessageView).text = ticketInfo
        } else {
          ensureChildView(ticketContainer, "ticket_loading", R.layout.view_chat_ticket_loading)
        }
      }
    }
    val linkPreviewContainer = binding.linkPreviewContainer
    val linkPreview = viewModel.linkPreview
    // The container is cleared, so the preview is inflated and bound afresh on every bind
    linkPreviewContainer.removeAllViews()
    if (linkPreview != null) {
      val inflater = LayoutInflater.from(itemView.context)
      val previewView = inflater.inflate(R.layout.view_chat_link_preview, linkPreviewContainer, false)
      // Preview children are required as in the row inflater: each missing one throws with its
      // resource name. previewDivider is only checked, never used.
      val descriptionText = c_2.C<TextView>(previewView, R.id.descriptionText)
        ?: throw NullPointerException("Missing required view with ID: " + previewView.resources.getResourceName(R.id.descriptionText))
      c_2.C<View>(previewView, R.id.previewDivider)
        ?: throw NullPointerException("Missing required view with ID: " + previewView.resources.getResourceName(R.id.previewDivider))
      val image = c_2.C<ImageView>(previewView, R.id.image)
        ?: throw NullPointerException("Missing required view with ID: " + previewView.resources.getResourceName(R.id.image))
      val siteNameText = c_2.C<TextView>(previewView, R.id.siteNameText)
        ?: throw NullPointerException("Missing required view with ID: " + previewView.resources.getResourceName(R.id.siteNameText))
      val titleText = c_2.C<TextView>(previewView, R.id.titleText)
        ?: throw NullPointerException("Missing required view with ID: " + previewView.resources.getResourceName(R.id.titleText))
      // The preview root is both the clickable view and the one added to the container.
      val bindingObj = previewView as ConstraintLayout
      CommonUtils.setTextOrGone(siteNameText, linkPreview.siteName)
      CommonUtils.setTextOrGone(titleText, linkPreview.title)
      CommonUtils.setTextOrGone(descriptionText, linkPreview.description)
      bindingObj.setOnClickListener(ActionClickListener(this@ChatMessageViewHolder, 18, linkPreview))
      bindingObj.setOnLongClickListener(MessageLongClickListener(this@ChatMessageViewHolder, viewModel, 2))
      val imageUrl = linkPreview.imageUrl
      // A null or blank URL hides the image, but loadImage is still called with it.
      image.visibility = if (imageUrl.isNullOrBlank()) 8 else 0
      ImageBinder.loadImage(imageUrl, image)
      linkPreviewContainer.addView(bindingObj)
      val spacer = View(itemView.context)
      // The zero-height, full-width spacer is added after the preview.
      linkPreviewContainer.addView(spacer, FrameLayout.LayoutParams(-1, 0))
    }
    // likeText drives visibility and padding together. Null or blank hides the likes row and gives
    // the bubble page_padding_large at the bottom; otherwise it gets action_grid_divider_size.
    val likeInfo = viewModel.likes
    val likeText = likeInfo?.label
    binding.likesCountText.text = likeText
    val isLiked = likeInfo != null && likeInfo.isLiked
    val likeContainer = binding.likeContainer
    likeContainer.isSelected = isLiked
    likeContainer.visibility = if (likeText.isNullOrBlank()) 8 else 0
    val bottomPadding = itemView.context.resources.getDimensionPixelOffset(
      if (likeText.isNullOrBlank()) R.dimen.page_padding_large else R.dimen.action_grid_divider_size
    )
    bubble.setPadding(
      bubble.paddingLeft,
      bubble.paddingTop,
      bubble.paddingRight,
      bottomPadding
    )
    val translateHolder = binding.translateHolder
    // Same eligibility as for messageText, but the holder shows only when the message is
    // translatable. An eligible message therefore shows exactly one of messageText and
    // translateHolder, and an ineligible one shows neither.
    val condition = !viewModel.isSystem && !viewModel.isError && (!canOpen || isBlocked)
    val translatableMessage = viewModel.canTranslate
    if (!condition || !translatableMessage) {
      translateHolder.visibility = 8
    } else {
      translateHolder.visibility = 0
    }
    val translatedText = viewModel.translatedText
    val translateLabel = binding.translateLabel
    translateLabel.text = translatedText
    translateLabel.setOnClickListener(MessageClickListener(this@ChatMessageViewHolder, viewModel, 0))
    // Gestures need clickable likes on a non-system message that cannot be opened, and
    // ChatMessageAction sends indices 2 to 5 all to onMessageAction. Otherwise the touch listeners
    // of all four views are cleared.
    if (likeInfo != null && likeInfo.isClickable && !viewModel.isSystem && !canOpen) {
      ViewUtils.setGestureListener(bubble, ChatMessageAction(this@ChatMessageViewHolder, viewModel, 2))
      ViewUtils.setGestureListener(itemView, ChatMessageAction(this@ChatMessageViewHolder, viewModel, 3))
      ViewUtils.setGestureListener(messageView, ChatMessageAction(this@ChatMessageViewHolder, viewModel, 4))
      ViewUtils.setGestureListener(likeContainer, ChatMessageAction(this@ChatMessageViewHolder, viewModel, 5))
    } else {
      listOf(bubble, itemView, messageView, likeContainer).forEach { it.setOnTouchListener(null) }
    }
  }

  /**
   * Returns the first child when its tag matches. Otherwise it clears binding.ticketContainer
   * rather than layout, inflates layoutId without attaching, tags the new view, and appends it
   * followed by a spacer. Every caller passes ticketContainer, so both names refer to the same
   * view.
   */
  private fun ensureChildView(layout: FrameLayout, tag: String, layoutId: Int): View {
    val existing = layout.getChildAt(0)
    if (existing != null && existing.tag == tag) {
      return existing
    }
    binding.ticketContainer.removeAllViews()
    val inflater = LayoutInflater.from(itemView.context)
    val view = inflater.inflate(layoutId, layout, false)
    view.tag = tag
    layout.addView(view)
    val spacer = View(itemView.context)
    // -1 is MATCH_PARENT: full width, zero height.
    layout.addView(spacer, FrameLayout.LayoutParams(-1, 0))
    return view
  }

  /**
   * Shows the menu only when the item has a menu and either cannot be opened or is blocked. It
   * then notifies onMenuShown and returns true; otherwise it returns false with no effect.
   */
  fun showPopupMenu(item: ChatMessageItem): Boolean {
    if ((!item.canOpen || item.isBlocked) && item.hasMenu) {
      val wrapper = ContextThemeWrapper(itemView.context, R.style.Theme_PopupMenu_Chat)
      // Anchored to the bubble and themed through the wrapper, so the menu uses the chat popup
      // style.
      val popup = PopupMenu(wrapper, binding.contentContainer, Gravity.CENTER)
      popup.setOnMenuItemClickListener(MessagePopupMenuListener(this, item))
      popup.inflate(R.menu.menu_chat_message_actions)
      val menu = popup.menu
      val updater = MenuUpdater(item, 1)
      // Each inflated item is passed through MenuUpdater for this message before the menu appears.
      for (i in 0 until menu.size()) {
        val menuItem = menu.getItem(i)
        updater.invoke(menuItem)
      }
      popup.show()
      actionListener.onMenuShown.invoke(item)
      return true
    }
    return false
  }

  /** The bubble's corner radius in pixels (made once, on first use). */
  private fun cornerRadius(): Float = state.value as Float

  companion object {
    const val NO_FLAGS: Int = 0x00
  }
}
