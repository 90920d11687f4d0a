package social.video.gallery

import app.jalvedor.dialogs.JalveDorMessages
import com.norrivia.social.feature.ui.video.gallery.model.SocialVideoGalleryArgsData
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import social.user.UserInteractor
import social.video.gallery.mapper.VideoGalleryAppBarMapper
import social.video.gallery.mapper.VideoGalleryListMapper

/**
 * The video gallery (SocialScreenType.VIDEO_GALLERY): its view model, made for the gallery's args
 * (parameter 0, the fragment's SocialVideoGalleryArgsData: a user's videos or the published feed),
 * over the video use cases of social.video.data.videoDataModule, the social config and user, and
 * the mappers of its app bar and list. It needs the LocalizationManager of the application module.
 */
val videoGalleryModule = module {
    viewModel { params ->
        VideoGalleryViewModel(
            params.get<SocialVideoGalleryArgsData>(),
            get(),
            UserInteractor(get()),
            get(),
            get(),
            get(),
            get(),
            get(),
            VideoGalleryAppBarMapper(get()),
            VideoGalleryListMapper(get()),
            JalveDorMessages(get()),
        )
    }
}
