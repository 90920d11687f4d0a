/*
 * Builds FragmentSettingsJalvedorBinding from fragment_settings_jalvedor. The root is always
 * inflated detached and added to the container only when attachToParent is set. Three required
 * children are then checked, and a NullPointerException names the first one whose lookup returns
 * null.
 */
package settings.betslip

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaAppBarToolbar
import com.norrivia.core.view.empty.EmptyScreenView
import com.norrivia.menu.R
import com.norrivia.menu.databinding.FragmentSettingsJalvedorBinding

object SettingsJalvedorBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsJalvedorBinding {
  override fun invoke(
      inflater: LayoutInflater,
      container: ViewGroup?,
      attachToParent: Boolean,
  ): FragmentSettingsJalvedorBinding {
    val root = inflater.inflate(R.layout.fragment_settings_jalvedor, container, false)
    // A null container throws here when attachToParent is true. The root is added before the
    // checks, so a later failure leaves it attached.
    if (attachToParent) container!!.addView(root)
    // The required children are checked in order; the first missing one is reported.
    var missingId = R.id.toolbarJalvedor
    if (c_2.C(root, R.id.toolbarJalvedor) as NorriviaAppBarToolbar? != null) {
      missingId = R.id.settingsJalvedorEmptyView
      if (c_2.C(root, R.id.settingsJalvedorEmptyView) as EmptyScreenView? != null) {
        missingId = R.id.listJalvedor
        if (c_2.C(root, R.id.listJalvedor) as RecyclerView? != null) {
          // The layout root must be a RelativeLayout, or this throws ClassCastException.
          return FragmentSettingsJalvedorBinding(root as RelativeLayout)
        }
      }
    }
    // missingId holds the id set just before the failing check. For example, if the toolbar is
    // found but the empty view is not, it holds settingsJalvedorEmptyView.
    val resourceName: String = root.getResources().getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
