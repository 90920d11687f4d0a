package app.social.providers

import com.norrivia.social.data.Article
import io.reactivex.rxjava3.core.Observable

/** The news articles of the social back end that the offer screens show: every article loaded so far, by id. */
interface SocialNewsProvider {

    /** The articles loaded so far by their id, each time one is added. */
    fun observeNews(): Observable<Map<String, Article>>
}
