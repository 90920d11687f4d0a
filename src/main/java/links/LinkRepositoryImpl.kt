package links

import com.norrivia.core.link.DeepLinkData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** Where links to open arrive while the app runs (push messages, AppsFlyer, in-app banners). */
class LinkSource {

    private val subject = PublishSubject.create<DeepLinkData>()

    val links: Observable<DeepLinkData>
        get() = subject.hide()

    fun post(link: DeepLinkData) = subject.onNext(link)
}

/**
 * The links to open and the ones already opened, so that a link re-delivered (the same push twice,
 * a re-attribution) opens only once.
 */
class LinkRepositoryImpl(val linkSource: LinkSource) {

    private val opened = mutableSetOf<DeepLinkData>()

    @Synchronized
    fun isOpened(link: DeepLinkData): Boolean = link in opened

    @Synchronized
    fun markOpened(link: DeepLinkData) {
        opened += link
    }
}

/** The links use case: its [repository] is a LinkRepositoryImpl. */
class LinkUseCase(val repository: Any)
