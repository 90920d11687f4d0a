package binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.norrivia.sport.ui.main.MainBinding

/**
 * Inflates the main screen's layout (activity_main) for the activity with the betslip preview
 * (JalveDorPreviewHost); the activity reads it back as its MainBinding.
 */
object ActivityBindingInflater : (LayoutInflater) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater): ViewBinding = MainBinding.inflate(inflater)
}
