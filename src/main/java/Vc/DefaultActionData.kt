package Vc

import androidx.camera.core.impl.utils.executor.f_2

/** A screen's default action (what its decorators forward in place of the action they are given). */
data object DefaultActionData : f_2()
