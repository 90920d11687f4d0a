package utm

import com.norrivia.core.link.UtmParams
import io.reactivex.rxjava3.core.Observable

/** The UTM attribution of the link that opened the app, as links arrive. */
interface UtmParamsProvider {

    val utmParams: Observable<UtmParams>
}
