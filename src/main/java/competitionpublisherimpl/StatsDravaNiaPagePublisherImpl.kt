package competitionpublisherimpl

import com.norrivia.stats.feature.competition.model.DravaNiaPageType
import competitionpublisher.StatsDravaNiaPagePublisher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The pages asked for ([publish]), as the details pager follows them ([pageEvents]). */
class StatsDravaNiaPagePublisherImpl : StatsDravaNiaPagePublisher {
    private val subject = PublishSubject.create<DravaNiaPageType>()

    /** Each page type asked for from now on. */
    val pageEvents: Observable<DravaNiaPageType>
        get() = subject.hide()

    override fun publish(pageType: DravaNiaPageType) = subject.onNext(pageType)
}
