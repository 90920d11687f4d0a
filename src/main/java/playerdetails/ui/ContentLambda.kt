package playerdetails.ui

import app.async.CommonUtils
import androidx.compose.runtime.Composer

internal object ContentLambda: Function2<Composer, Int, Unit> {
   override fun invoke(composer: Composer, changed: Int) {
      // Skip recomposition when nothing changed and the composer allows skipping
      if ((changed and 0xb) != 2 || !(composer as Composer).skipping) {
         // Emits the placeholder unless the masked change bits equal 2 and the check passes.
         CommonUtils.EmptyIconPlaceholder(composer, 0)
      } else {
         (composer as Composer).skipToGroupEnd()
         return
      }
   }
}
