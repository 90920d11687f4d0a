package com.norrivia.link.utm

import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The UTM params of the link that opened the app last (the campaign that brought the user in);
 * observers get the current ones first.
 */
class UtmParamsRepository {

    private val params = BehaviorSubject.create<UtmParams>()

    val current: UtmParams?
        get() = params.value

    fun observeChanges(): Observable<UtmParams> = params.hide()

    fun setUtmParams(utmParams: UtmParams) = params.onNext(utmParams)
}

/**
 * Reads and sets the UTM params of the links that open the app: analytics attach them to the
 * session and its events.
 */
class UtmParamsInteractor(val repository: UtmParamsRepository) {

    fun observeUtmParams(): Observable<UtmParams> = repository.observeChanges()

    fun setUtmParams(utmParams: UtmParams) = repository.setUtmParams(utmParams)
}
