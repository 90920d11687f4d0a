package app.social

import app.social.friends.FriendsViewModel
import app.social.signup.SocialSignUpManager
import com.norrivia.social.data.prefs.SocialPreferencesManager
import com.norrivia.social.feature.ui.editprofile.model.EditProfileDialogArgsData
import editprofile.dialog.DialogArgsMapper
import editprofile.dialog.EditProfileDialogViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import social.user.SocialUserViewModel

/**
 * The social screens that compile: the edit-profile confirmation dialog's view model, made with the
 * dialog's args (EditProfileDialogArgsData, the fragment's arguments) and the mapper of its texts.
 * It needs the LocalizationManager of the application module. Also the social user, friends and
 * invite sign-up state (SocialUserViewModel, FriendsViewModel, SocialSignUpManager) and the
 * social preferences.
 */
val socialModule = module {
    factory { DialogArgsMapper(get()) }
    viewModel { params -> EditProfileDialogViewModel(params.get<EditProfileDialogArgsData>(), get()) }

    // The social user and friends state that the social screens, the navigator (TAB_FRIENDS) and the
    // invite sign-up share: one instance each. They need the social back end's API managers
    // (RestApiManager, SignUpRestApiManager), the app's UserProvider, SocialUserProvider,
    // DynamicLinkManager, SnackbarManager and LocalizationManager.
    single { SocialPreferencesManager(androidContext(), get()) }
    single { SocialUserViewModel(get(), get(), get(), get(), get(), get()) }
    single { FriendsViewModel(get(), get(), get(), get()) }
    single { SocialSignUpManager(get(), get(), get(), get(), get()) }
}
