/*
 * Shows a social user profile screen: a toolbar with a more-options item and a notifications
 * toggle, a profile header, a tabbed pager and an onboarding form. The presenter is resolved
 * lazily, with the fragment itself passed as the Container. bindViewModel maps a
 * UserProfilePagerUiState onto the toolbar, header, menu and tabs. Menu clicks reach into
 * UserProfilePresenterImpl directly for analytics, subscription requests, snackbars and dialogs.
 * setupViews has to run before setMenuData can change the menu, because the two menu items are
 * cached there.
 */
package app.social.profile2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import app.social.profile2.ProfilePagerFragment as BaseBindingFragment
import base.ViewHolderFactory
import bottomsheet.BottomSheetMenuFragment
import callbacks.PresenterCallback
import utils.isNotNullOrEmpty
import com.norrivia.core.analytics.model.socialclick.UserSubscribeToggle
import com.norrivia.notifications.model.NotificationItemSocialUser
import common.BaseFragment
import dialog.DialogBuilder
import dialogstate.DialogUiState
import errors.ErrorLoggingConsumer
import events.ProfileMoreClickEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import helpers.resolveColorAttribute
import kotlinx.coroutines.launch
import logging.Logger
import onboarding.SocialOnboardingFormUiState
import profileadapter.SocialProfileAdapter
import app.social.profile.UserProfileHeaderClickListener as HeaderClickListener
import app.social.profile.HeaderClickListenerFactory
import profileheader.HeaderTitleIcon
import settings.openAppSettings
import snackbar.SnackbarMessage
import themes.ThemeDrawables
import tint.DrawableTint
import uiextensions.ifTrue
import textutils.setEndDrawable
import texts.setTextOrGone
import userprofile.UserProfilePagerUiState
import viewbinding.SocialProfileBinding
import views.gone
import views.visible

class SocialProfileFragment :
    BaseBindingFragment<SocialProfileBinding, UserProfilePagerUiState>(SocialProfileInflater), ProfileView {

    /**
     * lazy defers resolving ServiceResolver index 0 until presenter is first read, then keeps that
     * value, so later reads return the same object.
     */
    private val presenterLazy = lazy(ServiceResolver(this, 0))
    /**
     * Both menu items stay null until setupViews finds them; setMenuData uses safe calls, so any
     * state applied earlier leaves the menu untouched.
     */
    private var moreMenuItem: MenuItem? = null
    private var notificationsMenuItem: MenuItem? = null
    /**
     * Registered only between onResume and onPause.
     */
    private val appBarOffsetListener = SocialProfileOffsetListener(this)

    /**
     * Casts the untyped lazy value, so a registry entry of another type throws ClassCastException
     * on the first read.
     */
    override val presenter: UserProfilePresenter
        get() = presenterLazy.value as UserProfilePresenter

    override fun createAdapter(): ViewHolderFactory = SocialProfileAdapter(this, adapterDependencies())

    override fun setupViews(binding: SocialProfileBinding) {
        setFullScreen()
        setToolbarMenu(2131689496)
        // Each item's icon is tinted before the item is stored; setMenuData later swaps the
        // notification icon and tints it again.
        getToolbarMenu()?.let {
            val moreItem = it.findItem(2131363612)
            updateIconTint(moreItem.icon)
            this.moreMenuItem = moreItem
            val notificationItem = it.findItem(2131363613)
            updateIconTint(notificationItem.icon)
            this.notificationsMenuItem = notificationItem
        }
        // Applies any state the presenter already holds, now that the menu items exist; the casts
        // assume this exact presenter class and that its view is this fragment.
        val profilePresenter = presenter as UserProfilePresenterImpl
        (profilePresenter.view as SocialProfileFragment).setMenuData(profilePresenter.currentState)
        // View.postDelayed runs DelayedBindingTask on the main thread half a second after setup.
        binding.viewPager.postDelayed(DelayedBindingTask(0, binding), 500L)
        binding.profileHeaderView.setActionListener(presenter)
    }

    override fun bindViewModel(binding: SocialProfileBinding, viewModel: UserProfilePagerUiState) {
        val headerUiState = viewModel.headerUiState
        // With no header state, the toolbar title becomes empty and the verified icon is hidden.
        val loggedUser = headerUiState?.user
        binding.toolbar.apply {
            title = loggedUser?.name.orEmpty()
            verifiedIconView.isVisible = loggedUser != null && loggedUser.isVerified
        }

        val profileHeaderView = binding.profileHeaderView
        if (headerUiState != null) {
            // A single listener instance is shared by both action buttons.
            val actionButtonClickListener = PresenterClickListener(1, presenter)
            val headerBinding = profileHeaderView.binding
            val user = headerUiState.user
            headerBinding.profilePictureView.setUser(user, style = headerUiState.pictureStyle)
            headerBinding.profilePictureView.setOnClickListener(HeaderClickListener(profileHeaderView, 0))
            headerBinding.nameView.text = user.name
            headerBinding.verifiedIconView.isVisible = user.isVerified
            headerBinding.usernameView.text = user.username
            headerBinding.descriptionView.setTextOrGone(user.description)
            headerBinding.followersTitleView.text = headerUiState.followersTitle
            headerBinding.followersCountView.text = user.followersCount
            headerBinding.followingTitleView.text = headerUiState.followingTitle
            headerBinding.followingCountView.text = user.followingCount
            val isOwnProfile = headerUiState.isOwnProfile
            // Both end icons pass through ifTrue with isOwnProfile, so they depend on whether this
            // is the viewer's own profile.
            headerBinding.followersTitleView.setEndDrawable(ifTrue(HeaderTitleIcon.FOLLOWERS, isOwnProfile), 2131165447)
            headerBinding.followingTitleView.setEndDrawable(ifTrue(HeaderTitleIcon.FOLLOWING, isOwnProfile), 2131165447)
            headerBinding.primaryActionButton.bind(headerUiState.primaryAction, actionButtonClickListener)
            headerBinding.secondaryActionButton.bind(headerUiState.secondaryAction, actionButtonClickListener)
            // When ifTrue yields null, the safe call hands null to setOnClickListener, which
            // clears any listener from an earlier state; followers use isFollowersClickable, while
            // following reuses isOwnProfile.
            headerBinding.followersContainer.setOnClickListener(
                ifTrue(HeaderClickListenerFactory(profileHeaderView, 0), headerUiState.isFollowersClickable)
                    ?.invoke() as View.OnClickListener?
            )
            headerBinding.followingContainer.setOnClickListener(
                ifTrue(HeaderClickListenerFactory(profileHeaderView, 1), isOwnProfile)
                    ?.invoke() as View.OnClickListener?
            )
            profileHeaderView.visible()
        } else {
            // A null header state hides the whole header instead of leaving values from an earlier
            // state on screen.
            profileHeaderView.gone()
        }

        // Refreshed on every bind, so visibility, checked state and icon follow the latest view
        // model.
        setMenuData(viewModel)

        // Tabs show only for two or more pages; one model gives 1 > 1, which is false, so the tabs
        // are hidden.
        binding.tabLayout.isVisible = adapter.viewHolderFactoryModels.size > 1
    }

    override fun onMenuItemClicked(item: MenuItem) {
        when (item.itemId) {
            // More options
            2131363612 -> {
                val profilePresenter = presenter as UserProfilePresenterImpl
                // The click is tracked with the profile's user id before the state is checked, so
                // it is recorded even when no menu opens.
                profilePresenter.analytics.track(ProfileMoreClickEvent(profilePresenter.args.userId))
                val currentState = profilePresenter.currentState
                if (currentState != null) {
                    val view = profilePresenter.view as SocialProfileFragment
                    val menuFragment = BottomSheetMenuFragment()
                    menuFragment.setItems(currentState.menuItems)
                    menuFragment.setOnItemClickListener(PresenterClickListener(0, view.presenter))
                    menuFragment.show(view.parentFragmentManager, "BottomSheetMenuFragment")
                }
            }
            // Notifications toggle
            2131363613 -> {
                val profilePresenter = presenter as UserProfilePresenterImpl
                // setMenuData set isChecked from isSubscribed, so a checked item means the user is
                // already subscribed; this handler never changes isChecked and leaves that to the
                // next state.
                if (item.isChecked) {
                    profilePresenter.unsubscribeFromNotifications()
                } else {
                    val localizationManager = profilePresenter.localizationManager
                    // Subscribing needs notifications enabled for the app; otherwise the else
                    // branch offers a dialog pointing to system settings.
                    if (profilePresenter.notificationSettings.areNotificationsEnabled()) {
                        val currentState = profilePresenter.currentState
                        if (currentState != null && currentState.canSubscribe) {
                            val user = NotificationItemSocialUser(profilePresenter.args.userId)
                            // The request runs on the io scheduler and delivers on main; doOnError
                            // logs a failure, and the failure then still reaches the error
                            // callback.
                            val disposable = profilePresenter.notificationsManager.subscribe(user)
                                .subscribeOn(profilePresenter.rxSchedulers.io)
                                .observeOn(profilePresenter.rxSchedulers.main)
                                .doOnError(ErrorLoggingConsumer(Logger.tree, 4))
                                .subscribe(
                                    NotificationSubscriptionCallback(profilePresenter, 2),
                                    PresenterCallback(9, profilePresenter),
                                )
                            // Adding the disposable to the presenter's composite ties the
                            // request's lifetime to it.
                            profilePresenter.compositeDisposable.plusAssign(disposable)
                        } else {
                            // Reached when there is no current state or canSubscribe is false.
                            val message = localizationManager.getSpannable(
                                "label_social_profile_notifications_subscription_limit"
                            )
                            (profilePresenter.view as BaseFragment).showSnackbarMessage(SnackbarMessage(message = message))
                        }
                        // The SUBSCRIBE toggle is tracked both when the request is sent and when
                        // the limit snackbar is shown, but not in the settings-dialog branch.
                        val toggle = UserSubscribeToggle.SUBSCRIBE
                        profilePresenter.coroutineScope.launch { profilePresenter.trackSubscribeToggle(toggle) }
                    } else {
                        val dialogUiState = DialogUiState(
                            localizationManager.getSpannable("label_notifications_popup_title"),
                            localizationManager.getSpannable("label_notifications_popup_description"),
                            localizationManager.getString("label_button_notification_settings"),
                            localizationManager.getString("label_popup_cancel"),
                            2130969973,
                        )
                        val view = profilePresenter.view as SocialProfileFragment
                        val dialogBuilder = DialogBuilder(view.requireContext())
                        dialogBuilder.setUiState(dialogUiState)
                        val activity = view.requireActivity()
                        // The positive button opens the app's settings through the host activity;
                        // no cancel action is set here.
                        dialogBuilder.setPositiveAction(activity::openAppSettings)
                        dialogBuilder.build().show()
                    }
                }
            }
            else -> super.onMenuItemClicked(item)
        }
    }

    override fun hideDaltaVex() {
        // binding is nullable, so the call does nothing when there is no view.
        binding?.onboardingView?.gone()
    }

    override fun showDaltaVex(uiState: SocialOnboardingFormUiState) {
        // The form gets the presenter as its handler before the view is shown.
        binding?.onboardingView?.initForm(uiState, presenter)
        binding?.onboardingView?.visible()
    }

    fun setMenuData(viewModel: UserProfilePagerUiState?) {
        // Visible only for a non-null, non-empty menuItems list; a null viewModel hides both items
        // and unchecks the toggle.
        moreMenuItem?.isVisible = viewModel?.menuItems.isNotNullOrEmpty()

        notificationsMenuItem?.apply {
            this.isVisible = viewModel != null && viewModel.isNotificationsVisible
            this.isChecked = viewModel != null && viewModel.isSubscribed
            // The icon follows isSubscribed, and each swapped-in drawable gets the same tint that
            // setupViews applied.
            this.icon = if (viewModel != null && viewModel.isSubscribed)
                ThemeDrawables.getDrawable(resources, 2131232811, context?.theme)
            else
                ThemeDrawables.getDrawable(resources, 2131232809, context?.theme)
            this.icon?.let {
                updateIconTint(it)
            }
        }

    }

    fun updateIconTint(icon: Drawable?) {
        if (icon != null) {
            val context = context
            // Falls back to Color.MAGENTA when the fragment has no context, so the icon is still
            // tinted while detached; null icons are skipped.
            DrawableTint.applyTint(
                icon,
                if (context != null) resolveColorAttribute(2130969375, context) else Color.MAGENTA
            )
        }
    }

    override fun onPause() {
        // Removed before super.onPause and added again after super.onResume, so pause and resume
        // cycles do not stack registrations.
        binding?.appBarLayout?.removeOnOffsetChangedListener(appBarOffsetListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.appBarLayout?.addOnOffsetChangedListener(appBarOffsetListener)
    }
}
