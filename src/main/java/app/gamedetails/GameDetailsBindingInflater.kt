/*
 * Inflates the game-details layout and builds a FragmentGameDetailsBinding from it, or throws a
 * NullPointerException that names the first required view whose lookup came back null. The id
 * about to be checked is stored before each lookup, so an early return out of the labeled block
 * leaves exactly the failing id behind for the error message. Children of the included view are
 * checked in a nested block with their own id tracker, and their names are resolved through that
 * view's resources. The binding is returned only when every lookup in the sequence succeeds.
 */
package app.gamedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.core.view.NorriviaPlaceholderLoadingView
import com.norrivia.core.view.NorriviaSubmitButton
import databinding.FragmentGameDetailsBinding
import inflation.InflaterFunction
import kotlin.jvm.internal.m_2 as FunctionReferenceImpl

/**
 * A single shared instance, usable wherever an InflaterFunction is expected; the super-constructor
 * arguments describe a three-argument reference to FragmentGameDetailsBinding.inflate.
 */
object GameDetailsBindingInflater : FunctionReferenceImpl(
    3,
    FragmentGameDetailsBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/casino/feature/databinding/FragmentGameDetailsBinding;",
    0,
), InflaterFunction {
    /**
     * When attach is true, group must be non-null, because the !! below throws otherwise.
     */
    public override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): FragmentGameDetailsBinding {
        // The layout is always inflated with attachToRoot false, and attaching is done explicitly
        // below, so the returned view is always the layout root and never the parent group.
        val view = inflater.inflate(2131558546, group, false)
        if (attach) {
            group!!.addView(view)
        }
        // Each required view is looked up in turn; the first missing id is reported.
        var missingId = 2131362170
        // Each return@outer skips straight to the throw at the end of the method with missingId
        // still holding the id just tried; a full success returns from the whole method from
        // inside this block.
        run outer@{
            if ((c_2.C(view, 2131362170) as FrameLayout?) == null) return@outer
            missingId = 2131362207
            if ((c_2.C(view, 2131362207) as Space?) == null) return@outer
            missingId = 2131362270
            val firstText = c_2.C(view, 2131362270) as TextView? ?: return@outer
            missingId = 2131362326
            val firstImage = c_2.C(view, 2131362326) as ImageView? ?: return@outer
            missingId = 2131362327
            if ((c_2.C(view, 2131362327) as Space?) == null) return@outer
            // The root is cast to LinearLayout and passed to the binding twice, as its first and
            // fourth constructor arguments.
            val rootLayout = view as LinearLayout
            missingId = 2131362569
            val secondText = c_2.C(view, 2131362569) as TextView? ?: return@outer
            missingId = 2131362928
            val thirdText = c_2.C(view, 2131362928) as TextView? ?: return@outer
            missingId = 2131363066
            val roundedImage = c_2.C(view, 2131363066) as RoundedImageView? ?: return@outer
            missingId = 2131363068
            val fourthText = c_2.C(view, 2131363068) as TextView? ?: return@outer
            missingId = 2131363277
            if ((c_2.C(view, 2131363277) as Barrier?) == null) return@outer
            missingId = 2131363483
            val includedView = c_2.C(view, 2131363483) as View? ?: return@outer
            // This tracker starts at the first child id, so a null for that very first child is
            // reported correctly without any prior assignment.
            var missingIncludedId = 2131363052
            run included@{
                if ((c_2.C(includedView, 2131363052) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363053
                if ((c_2.C(includedView, 2131363053) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363054
                if ((c_2.C(includedView, 2131363054) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363055
                if ((c_2.C(includedView, 2131363055) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363056
                if ((c_2.C(includedView, 2131363056) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363057
                if ((c_2.C(includedView, 2131363057) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363058
                if ((c_2.C(includedView, 2131363058) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363059
                if ((c_2.C(includedView, 2131363059) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363060
                if ((c_2.C(includedView, 2131363060) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363061
                if ((c_2.C(includedView, 2131363061) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363062
                if ((c_2.C(includedView, 2131363062) as NorriviaPlaceholderLoadingView?) == null) return@included
                missingIncludedId = 2131363063
                if ((c_2.C(includedView, 2131363063) as NorriviaPlaceholderLoadingView?) == null) return@included
                val includedLayout = includedView as ConstraintLayout
                missingId = 2131363918
                // From here on, lookups go against the outer view again, and a miss returns to
                // outer rather than included, so it is reported through missingId and the outer
                // view's resources.
                val firstButton = c_2.C(view, 2131363918) as NorriviaSubmitButton? ?: return@outer
                missingId = 2131363919
                val secondButton = c_2.C(view, 2131363919) as NorriviaSubmitButton? ?: return@outer
                missingId = 2131363920
                val thirdButton = c_2.C(view, 2131363920) as NorriviaSubmitButton? ?: return@outer
                missingId = 2131364044
                if ((c_2.C(view, 2131364044) as Barrier?) == null) return@outer
                missingId = 2131364045
                val fifthText = c_2.C(view, 2131364045) as TextView? ?: return@outer
                missingId = 2131364871
                if ((c_2.C(view, 2131364871) as ConstraintLayout?) == null) return@outer
                missingId = 2131365098
                val secondImage = c_2.C(view, 2131365098) as ImageView? ?: return@outer
                missingId = 2131365099
                val thirdImage = c_2.C(view, 2131365099) as ImageView? ?: return@outer
                missingId = 2131365100
                val fourthImage = c_2.C(view, 2131365100) as ImageView? ?: return@outer
                missingId = 2131365101
                val sixthText = c_2.C(view, 2131365101) as TextView? ?: return@outer
                missingId = 2131365102
                val fifthImage = c_2.C(view, 2131365102) as ImageView? ?: return@outer
                missingId = 2131365103
                val sixthImage = c_2.C(view, 2131365103) as ImageView? ?: return@outer
                // The Space, Barrier, FrameLayout and inner ConstraintLayout lookups only prove
                // those views exist; they are not passed to the binding, which receives 18
                // arguments.
                return FragmentGameDetailsBinding(rootLayout, firstText, firstImage, rootLayout, secondText, thirdText, roundedImage, fourthText, firstButton, secondButton, thirdButton, fifthText, secondImage, thirdImage, fourthImage, sixthText, fifthImage, sixthImage)
            }
            // Reached only when one of the included view's placeholder children is missing.
            val resourceName = includedView.resources.getResourceName(missingIncludedId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
