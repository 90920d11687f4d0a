/*
 * A ConstraintLayout section header row. init inflates the section header layout, gathers its
 * children into a private HeaderViewBinding, sets an accessibility label on the whole view, and
 * replaces the top and bottom padding with GcmUtils.dpToPx(8). It then hands seeMoreButton to a
 * DrawableAttributesConfig that carries a corner radius. That radius comes from a lazy value built
 * by AppValueFactory and is first read during init. The class exposes no members beyond its
 * constructor, so all setup happens in init.
 */
package com.norrivia.stats.feature.common.view

import app.image.AppValueFactory
import Qj.HeaderViewBinding
import Vd.DrawableAttributesConfig
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.c_2
import com.norrivia.core.view.flag.RemoteFlagView
import event.model.GcmUtils
import app.util.AppUtils
import com.norrivia.stats.feature.R

class SectionHeaderView(
  context: Context,
  attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
  private val binding: HeaderViewBinding

  /**
   * The lazy value is read back as a Number, so whatever numeric type the initializer produces is
   * converted to Float.
   */
  private val cornersRadiusLazy = lazy(AppValueFactory(context, 4))

  /**
   * Converts on every read. init then truncates the result to Int for the drawable config, so 4.7
   * becomes 4.
   */
  private val cornersRadius: Float
    get() = (cornersRadiusLazy.value as Number).toFloat()

  init {
    LayoutInflater.from(context).inflate(R.layout.view_section_header, this)

    val sectionTitle = c_2.C<TextView>(this, R.id.sectionTitle) ?: missingView(R.id.sectionTitle)
    val sectionTitleLeft = c_2.C<TextView>(this, R.id.sectionTitleLeft) ?: missingView(R.id.sectionTitleLeft)
    val imageFlag = c_2.C<RemoteFlagView>(this, R.id.imageFlag) ?: missingView(R.id.imageFlag)
    val classificationContainer =
      c_2.C<TextView>(this, R.id.classificationContainer) ?: missingView(R.id.classificationContainer)
    val imageClassificationLeftArrow =
      c_2.C<ImageView>(this, R.id.imageClassificationLeftArrow) ?: missingView(R.id.imageClassificationLeftArrow)
    val seeMoreButton = c_2.C<TextView>(this, R.id.seeMoreButton) ?: missingView(R.id.seeMoreButton)
    val section = c_2.C<LinearLayout>(this, R.id.section) ?: missingView(R.id.section)
    val imageSectionInfo = c_2.C<ImageView>(this, R.id.imageSectionInfo) ?: missingView(R.id.imageSectionInfo)
    val textSectionInfo = c_2.C<TextView>(this, R.id.textSectionInfo) ?: missingView(R.id.textSectionInfo)

    // The root plus nine children; classificationContainer is looked up as a TextView. The
    // trailing 4 is passed as it stands.
    binding =
      HeaderViewBinding(
        this,
        sectionTitle,
        sectionTitleLeft,
        imageFlag,
        classificationContainer,
        imageClassificationLeftArrow,
        seeMoreButton,
        section,
        imageSectionInfo,
        textSectionInfo,
        4,
      )

    AppUtils.setAccessibilityLabel(this, "sectionHeader")

    // toInt truncates any fractional pixel value, so 20.9 becomes 20. The same value goes to top
    // and bottom, while the existing start and end padding are kept.
    val dimens = GcmUtils.dpToPx(8).toInt()
    setPadding(paddingStart, dimens, paddingEnd, dimens)

    // This step must follow the lookups above because it needs seeMoreButton. Of the children,
    // only that button is passed to the config, using the truncated radius.
    val drawableConfig = DrawableAttributesConfig(context.resources)
    drawableConfig.cornerRadius = cornersRadius.toInt()
    drawableConfig.setRoundedCornersRadius(seeMoreButton)
  }

  // Fails the same way a generated view binding does when a required child view is absent.
  private fun missingView(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
