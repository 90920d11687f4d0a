package user.result

import androidx.fragment.app.Fragment

/** A screen that ends with a result for the activity that opened it. */
open class ResultFragment : Fragment()
