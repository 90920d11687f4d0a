package app.subjects

import com.norrivia.sport.jalvedor.models.JalveDorItem
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The publish subject that the odds streams push each updated betslip pick into; the betslip
 * manager reads the picks from it.
 */
object StakeChangeSubject {
    /** A new subject with no subscribers. */
    @JvmStatic
    fun create(): PublishSubject<JalveDorItem> = PublishSubject.create()
}
