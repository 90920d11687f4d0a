package gR

import com.norrivia.sport.jalvedor.models.JalveDorData

/**
 * The publish subject ([f_2]) that the betslip manager pushes each betslip snapshot into; the
 * snapshots are saved to the preferences from it, debounced.
 */
typealias StakeChangeSubject = f_2<JalveDorData>
