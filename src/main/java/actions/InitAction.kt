package actions

import androidx.camera.core.impl.utils.executor.f_2

/** The view event of a screen that starts (its first load), as the team overview's view model hears it. */
object InitAction : f_2()
