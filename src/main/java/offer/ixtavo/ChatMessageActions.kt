package offer.ixtavo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The daily specials (≈ IxtaVo) that the app holds: the last list that [IxtaVoRepository] loaded,
 * followed by the offer lists ([ixtaVo], [offers]) on the store's own [schedulers], empty until a
 * list is loaded; and the details of the special loaded last ([get]).
 */
class ChatMessageActions(
    val schedulers: IxtaVoSchedulers = IxtaVoSchedulers(),
) {
    private val specials: BehaviorSubject<List<SpecialDM>> = BehaviorSubject.createDefault(emptyList())

    /** The daily specials held, the current list first and then each list stored. */
    val ixtaVo: Observable<List<SpecialDM>>
        get() = specials.hide()

    /** [ixtaVo], under the name the special offer streams read. */
    val offers: Observable<List<SpecialDM>>
        get() = ixtaVo

    /** The daily specials held now. */
    fun current(): List<SpecialDM> = specials.value.orEmpty()

    /** The details of the special loaded last (null before any), as util.withCache keeps them. */
    private val details = MutableStateFlow<SpecialDM?>(null)

    /** The cache of the special details loaded last. */
    fun get(): MutableStateFlow<SpecialDM?> = details

    /** Holds [list] as the daily specials, replacing the ones held. */
    fun put(list: List<SpecialDM>) {
        specials.onNext(list)
    }
}

/** The scheduler on which the daily specials store delivers its lists (one thread, in order). */
class IxtaVoSchedulers(
    val scheduler: Scheduler = Schedulers.single(),
)
