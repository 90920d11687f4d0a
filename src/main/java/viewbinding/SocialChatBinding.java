/*
 * Builds and holds the chat screen's view tree: inflate creates every view in code, wires them
 * into one hierarchy and passes them to the constructor, and the getters hand the main parts to
 * callers. The root ConstraintLayout holds one vertical column that runs, top to bottom, through
 * the app bar, a hidden compose strip, a weighted content area, the request actions, the
 * disclaimer and the composer. The content area stacks the message list beneath hidden overlay
 * screens and the scroll-to-bottom button.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import section.SectionView;

public final class SocialChatBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final NorriviaAppBar appBar;
   public final ChatInputView chatInput;
   /**
    * Holds the disclaimer TextView built in inflate, which sits between the request actions and
    * the composer.
    */
   public final TextView titleText;
   public final EmptyScreenView emptyView;
   public final EmptyScreenView emptyListView;
   public final ComposeView composeView;
   public final EmptyScreenView emptyStateView;
   /**
    * Holds the request-actions SectionView that inflate builds around the accept and decline
    * buttons.
    */
   public final SectionView onboardingState;
   public final DaltaVexView onboardingView;
   public final NorriviaRecyclerView messageList;
   public final ScrollToBottomFab scrollToBottomButton;
   /**
    * Holds the weighted container between the top bars and the bottom controls; the message list
    * and the overlays sit in a FrameLayout inside it.
    */
   public final CoordinatorLayout coordinatorLayout;
   public final Toolbar toolbar;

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

   /** The message list. */
   public NorriviaRecyclerView getRecyclerView() {
      return this.messageList;
   }

   /** The message composer. */
   public ChatInputView getChatInputView() {
      return this.chatInput;
   }

   /** A direct chat request's accept and decline buttons. */
   public SectionView getRequestActions() {
      return this.onboardingState;
   }

   /** The line under the messages that tells what the chat is for. */
   public TextView getDisclaimerView() {
      return this.titleText;
   }

   /** The full-screen error (and the empty chat's screen). */
   public EmptyScreenView getErrorScreenView() {
      return this.emptyView;
   }

   /** The empty list's screen. */
   public EmptyScreenView getEmptyScreenView() {
      return this.emptyListView;
   }

   /**
    * Builds the chat screen's views in code (its layout is not among the resources): the app bar with
    * its toolbar over a list of messages, the request actions, the disclaimer, the composer, and the
    * empty, error and onboarding screens and the scroll-to-bottom button laid over the list.
    */
   public static SocialChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Every view is created with the inflater's context, so they all pick up its theme; no
      // layout resource is read here.
      android.content.Context context = inflater.getContext();
      ConstraintLayout root = new ConstraintLayout(context);
      LinearLayout column = new LinearLayout(context);
      column.setOrientation(LinearLayout.VERTICAL);
      // The column fills the root, so it alone sets the vertical order of every other view.
      root.addView(column, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      NorriviaAppBar appBar = new NorriviaAppBar(context);
      Toolbar toolbar = new Toolbar(context);
      // The toolbar is the app bar's only child here and spans its full width.
      appBar.addView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      column.addView(appBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      ComposeView composeView = new ComposeView(context);
      // Starts hidden, so it takes no space in the column until something makes it visible.
      composeView.setVisibility(View.GONE);
      column.addView(composeView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      CoordinatorLayout coordinator = new CoordinatorLayout(context);
      FrameLayout content = new FrameLayout(context);
      coordinator.addView(content, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // A height of 0 with weight 1 makes the coordinator take whatever height the wrap-content
      // rows above and below it leave, which keeps the composer pinned at the bottom.
      column.addView(coordinator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

      NorriviaRecyclerView messageList = new NorriviaRecyclerView(context);
      // The list needs a layout manager before it can show any item; a LinearLayoutManager lays
      // the items out in one vertical column.
      messageList.setLayoutManager(new LinearLayoutManager(context));
      content.addView(messageList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      EmptyScreenView emptyView = new EmptyScreenView(context);
      EmptyScreenView emptyListView = new EmptyScreenView(context);
      EmptyScreenView emptyStateView = new EmptyScreenView(context);
      DaltaVexView onboardingView = new DaltaVexView(context);
      // Because each overlay is added after the list, it draws on top of the list when visible;
      // all of them start GONE, so the list shows by default.
      for (View overlay : new View[] {emptyView, emptyListView, emptyStateView, onboardingView}) {
         overlay.setVisibility(View.GONE);
         content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      }
      ScrollToBottomFab scrollToBottomButton = new ScrollToBottomFab(context);
      FrameLayout.LayoutParams fabParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Added last, the button draws above the list and every overlay, anchored to the bottom end
      // corner of the content area.
      fabParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.END;
      content.addView(scrollToBottomButton, fabParams);

      LinearLayout actions = new LinearLayout(context);
      // Hidden at first, so the row takes no height in the column.
      actions.setVisibility(View.GONE);
      Button accept = new Button(context);
      Button decline = new Button(context);
      actions.addView(accept);
      actions.addView(decline);
      SectionView requestActions = new SectionView(actions, actions, accept, decline, SectionView.VARIANT_REQUEST_ACTIONS);
      // Added after the coordinator, so the row sits below the message area and above the
      // disclaimer and the composer.
      column.addView(actions, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      TextView disclaimer = new TextView(context);
      column.addView(disclaimer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      ChatInputView chatInput = new ChatInputView(context);
      column.addView(chatInput, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

      // The root is attached only when the flag is set and a parent exists; otherwise the caller
      // must add getRoot itself. No layout params are passed, so the parent supplies its default
      // ones.
      if (attachToParent && parent != null) {
         parent.addView(root);
      }
      // This argument order puts the disclaimer in titleText and the request actions in
      // onboardingState, which are the fields the getters read.
      return new SocialChatBinding(root, appBar, chatInput, disclaimer, emptyView, emptyListView, composeView, emptyStateView, requestActions, onboardingView, messageList, scrollToBottomButton, coordinator, toolbar);
   }

   @Override
   public View getRoot() {
      return this.rootLayout;
   }
}
