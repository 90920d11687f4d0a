package viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.norrivia.core.view.NorriviaAppBar;
import com.norrivia.core.view.empty.EmptyScreenView;
import com.norrivia.core.view.list.NorriviaRecyclerView;
import com.norrivia.social.feature.app.chat.view.ChatInputView;
import com.norrivia.social.feature.app.chat.view.ScrollToBottomFab;
import com.norrivia.social.feature.app.onboarding.view.DaltaVexView;

import androidx.viewbinding.ViewBinding;
import shared.SectionView;

/**
 * Holds the views of the chat screen layout. Every field is final and set once in the constructor,
 * so a binding never changes which views it points to.
 */
public final class SocialChatBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final NorriviaAppBar appBar;
   public final ChatInputView chatInput;
   public final TextView titleText;
   public final EmptyScreenView emptyView;
   public final EmptyScreenView emptyListView;
   public final ComposeView composeView;
   public final EmptyScreenView emptyStateView;
   public final SectionView onboardingState;
   public final DaltaVexView onboardingView;
   public final NorriviaRecyclerView messageList;
   public final ScrollToBottomFab scrollToBottomButton;
   public final CoordinatorLayout coordinatorLayout;
   public final Toolbar toolbar;

   /**
    * Arguments are stored in the order given. Three parameters share EmptyScreenView, so swapping
    * two of them at the call site compiles and silently binds the wrong view.
    */
   public SocialChatBinding(ConstraintLayout rootLayout, NorriviaAppBar appBar, ChatInputView chatInput, TextView titleText, EmptyScreenView emptyView, EmptyScreenView emptyListView, ComposeView composeView, EmptyScreenView emptyStateView, SectionView onboardingState, DaltaVexView onboardingView, NorriviaRecyclerView messageList, ScrollToBottomFab scrollToBottomButton, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
      this.rootLayout = rootLayout;
      this.appBar = appBar;
      this.chatInput = chatInput;
      this.titleText = titleText;
      this.emptyView = emptyView;
      this.emptyListView = emptyListView;
      this.composeView = composeView;
      this.emptyStateView = emptyStateView;
      this.onboardingState = onboardingState;
      this.onboardingView = onboardingView;
      this.messageList = messageList;
      this.scrollToBottomButton = scrollToBottomButton;
      this.coordinatorLayout = coordinatorLayout;
      this.toolbar = toolbar;
   }

   /**
    * Returns the ConstraintLayout passed first, not the coordinator layout or the toolbar.
    */
   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
