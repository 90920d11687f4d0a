package rennoria

import com.norrivia.social.feature.ui.video.playerpager.model.RennoRiaArgsData
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import social.video.usecase.LoadMorePublishedVideoStreamsUseCase
import social.video.usecase.LoadMoreUserVideoStreamsUseCase
import social.video.usecase.ObservePublishedVideoStreamsUseCase
import social.video.usecase.ObserveUserVideoStreamsUseCase

/**
 * The video player pager (SocialScreenType.VIDEO_PLAYER_PAGER): its view model, made for the pager's
 * args (parameter 0, a RennoRiaArgsData: the published videos, a user's, or one shared video), over
 * the video use cases of social.video.data.videoDataModule and the swipe hint setting.
 */
val rennoRiaModule = module {
    single { VideoPlayerSwipeHintPreferences(androidContext()) }
    factory { ShouldDisplaySwipeHintUseCase(get()) }
    factory { SetShouldNotDisplaySwipeHintUseCase(get()) }
    factory { ObserveSharedVideoStreamsUseCase(get()) }
    viewModel { params ->
        val args = params.get<RennoRiaArgsData>()
        RennoRiaViewModel(
            args,
            get<ObservePublishedVideoStreamsUseCase>(),
            get<ObserveUserVideoStreamsUseCase>(),
            get(),
            get(),
            get(),
            get<LoadMorePublishedVideoStreamsUseCase>(),
            get<LoadMoreUserVideoStreamsUseCase>(),
            SocialVideoStreamMapper(args.startVideoId),
        )
    }
}
