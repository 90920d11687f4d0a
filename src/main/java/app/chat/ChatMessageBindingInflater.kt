/*
 * Inflates the chat message row and collects its child views into an ItemChatMessageBinding,
 * exposed as a function object taking an inflater, a parent and an attach flag. Inflation never
 * attaches by itself; the root is added to the parent afterwards, and only when the flag is true.
 * Views are looked up one by one in a fixed nesting, and the first lookup that yields null stops
 * the chain: its id goes into missingId and a NullPointerException naming that resource is thrown.
 * Three views, bubbleContainer, likeSpace and messageContainer, must exist but never reach the
 * binding.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.google.android.flexbox.FlexboxLayout
import com.norrivia.social.feature.app.chat.view.ChatTextView
import com.norrivia.social.feature.R
import com.vanniktech.emoji.EmojiTextView
import viewbinding.ItemChatMessageBinding

/**
 * Because the object implements the function type, it can be passed wherever a binding factory of
 * that shape is expected, as ChatMessageViewHolder does.
 */
object ChatMessageBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemChatMessageBinding {
  override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): ItemChatMessageBinding {
    // With attach set to false, the parent only supplies layout params for the root, and adding
    // the root is left to the next step.
    val root = inflater.inflate(R.layout.item_chat_message, parent, false)
    if (attachToParent) {
      // A true flag requires a non-null parent, or the !! throws. The root is added before any
      // lookup, so it stays in the parent even if a lookup below throws.
      parent!!.addView(root)
    }
    // Holds the id of the first view found missing. Each else branch assigns it once, and it is
    // read only on the failure path, because success returns from inside the nesting.
    var missingId: kotlin.Int
    // Lookup order decides what is reported: if both errorImage and usernameView are absent, the
    // outer one, errorImage, is named and usernameView is never checked.
    val bubbleTriangleView = c_2.C<ImageView>(root, R.id.bubbleTriangleView)
    if (bubbleTriangleView != null) {
      // Checked for presence only, not kept in the binding
      if (c_2.C<FrameLayout>(root, R.id.bubbleContainer) != null) {
        val contentContainer = c_2.C<ConstraintLayout>(root, R.id.contentContainer)
        if (contentContainer != null) {
          val errorImage = c_2.C<ImageView>(root, R.id.errorImage)
          if (errorImage != null) {
            val fakeUserImage = c_2.C<View>(root, R.id.fakeUserImage)
            if (fakeUserImage != null) {
              val likeContainer = c_2.C<LinearLayout>(root, R.id.likeContainer)
              if (likeContainer != null) {
                // A layout without likeSpace fails here, although no field of the binding refers
                // to it.
                if (c_2.C<Space>(root, R.id.likeSpace) != null) {
                  val likesCountText = c_2.C<TextView>(root, R.id.likesCountText)
                  if (likesCountText != null) {
                    val linkPreviewContainer = c_2.C<FrameLayout>(root, R.id.linkPreviewContainer)
                    if (linkPreviewContainer != null) {
                      // messageContainer follows the same presence-only rule, so removing it from
                      // the layout breaks inflation.
                      if (c_2.C<FlexboxLayout>(root, R.id.messageContainer) != null) {
                        val messageView = c_2.C<ChatTextView>(root, R.id.messageView)
                        if (messageView != null) {
                          val messageText = c_2.C<TextView>(root, R.id.messageText)
                          if (messageText != null) {
                            val replyContainer = c_2.C<LinearLayout>(root, R.id.replyContainer)
                            if (replyContainer != null) {
                              val replyText = c_2.C<EmojiTextView>(root, R.id.replyText)
                              if (replyText != null) {
                                val replyAuthorText = c_2.C<TextView>(root, R.id.replyAuthorText)
                                if (replyAuthorText != null) {
                                  val ticketContainer = c_2.C<FrameLayout>(root, R.id.ticketContainer)
                                  if (ticketContainer != null) {
                                    val translateHolder = c_2.C<LinearLayout>(root, R.id.translateHolder)
                                    if (translateHolder != null) {
                                      val translateLabel = c_2.C<TextView>(root, R.id.translateLabel)
                                      if (translateLabel != null) {
                                        val translateText = c_2.C<TextView>(root, R.id.translateText)
                                        if (translateText != null) {
                                          val userVerified = c_2.C<ImageView>(root, R.id.userVerified)
                                          if (userVerified != null) {
                                            val usernameView = c_2.C<TextView>(root, R.id.usernameView)
                                            if (usernameView != null) {
                                              // Reached only after all twenty-one lookups succeed.
                                              // The arguments are positional and must follow the
                                              // constructor's parameter order. The cast makes a
                                              // root that is not a ConstraintLayout throw
                                              // ClassCastException instead of the missing-view
                                              // error.
                                              return ItemChatMessageBinding(
                                                root as ConstraintLayout,
                                                bubbleTriangleView,
                                                contentContainer,
                                                errorImage,
                                                fakeUserImage,
                                                likeContainer,
                                                likesCountText,
                                                linkPreviewContainer,
                                                messageView,
                                                messageText,
                                                replyContainer,
                                                replyText,
                                                replyAuthorText,
                                                ticketContainer,
                                                translateHolder,
                                                translateLabel,
                                                translateText,
                                                userVerified,
                                                usernameView
                                              )
                                            } else {
                                              // Innermost failure: every other view was found and
                                              // only usernameView is absent.
                                              missingId = R.id.usernameView
                                            }
                                          } else {
                                            missingId = R.id.userVerified
                                          }
                                        } else {
                                          missingId = R.id.translateText
                                        }
                                      } else {
                                        missingId = R.id.translateLabel
                                      }
                                    } else {
                                      missingId = R.id.translateHolder
                                    }
                                  } else {
                                    missingId = R.id.ticketContainer
                                  }
                                } else {
                                  missingId = R.id.replyAuthorText
                                }
                              } else {
                                missingId = R.id.replyText
                              }
                            } else {
                              missingId = R.id.replyContainer
                            }
                          } else {
                            missingId = R.id.messageText
                          }
                        } else {
                          missingId = R.id.messageView
                        }
                      } else {
                        missingId = R.id.messageContainer
                      }
                    } else {
                      missingId = R.id.linkPreviewContainer
                    }
                  } else {
                    missingId = R.id.likesCountText
                  }
                } else {
                  missingId = R.id.likeSpace
                }
              } else {
                missingId = R.id.likeContainer
              }
            } else {
              missingId = R.id.fakeUserImage
            }
          } else {
            missingId = R.id.errorImage
          }
        } else {
          missingId = R.id.contentContainer
        }
      } else {
        missingId = R.id.bubbleContainer
      }
    } else {
      // Outermost failure, checked first, so a missing triangle masks any other missing view.
      missingId = R.id.bubbleTriangleView
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
  }
}
