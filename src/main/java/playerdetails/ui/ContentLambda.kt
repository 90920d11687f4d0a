package playerdetails.ui

import app.async.CommonUtils
import m0.B
import m0.P
import m0.n_2
import m0.r_2

internal object ContentLambda: Function2<n_2, Int, Unit> {
   override fun invoke(composer: n_2, changed: Int) {
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((changed and 0xb) != 2 || !(composer as r_2).B()) {
         // Emits the placeholder unless the masked change bits equal 2 and the check passes.
         CommonUtils.EmptyIconPlaceholder(composer, 0)
      } else {
         (composer as r_2).P()
         return
      }
   }
}
