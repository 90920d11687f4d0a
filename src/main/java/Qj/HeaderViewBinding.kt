package Qj

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * View binding of a header layout that its view inflates into itself: the header ([getRoot]) and
 * its nine children, in the order of the layout's constructor call; [kind] tells which layout
 * they come from (2: a competition's details header, view_competition_details_header; 4: a
 * section header, view_section_header). The named accessors give the children of each layout.
 */
class HeaderViewBinding(
    private val rootView: View,
    val view1: View,
    val view2: View,
    val view3: View,
    val view4: View,
    val view5: View,
    val view6: View,
    val view7: View,
    val view8: View,
    val view9: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView

    // Kind 2, the competition header: headerBackground, competitionNameTextView,
    // competitionInfoTextView, h1Title, dotDividerTop, dotDividerBottom, imageFlag, tvDropdown, toolbar.

    /** The competition header's dot left of its info line (kind 2). */
    val dotDividerTop: View
        get() = view5

    /** The competition header's dot below its info line (kind 2). */
    val dotDividerBottom: View
        get() = view6

    // The competition header's parts under the names that its pager screen draws them by.

    /** The competition's name (kind 2: competitionNameTextView). */
    val competitionName: View
        get() = view2

    /** The competition's country, over its name (kind 2: h1Title). */
    val competitionCountryName: View
        get() = view4

    /** The season's dates, after the flag (kind 2: competitionInfoTextView). */
    val competitionSeasonDateInfo: View
        get() = view3

    /** A tennis tournament's surface, after the dates (kind 2: tvDropdown). */
    val tennisSurfaceInfoView: View
        get() = view8

    /** The country's flag (kind 2: imageFlag). */
    val competitionFlag: View
        get() = view7

    /** The dot between the flag and the dates (kind 2: dotDividerTop). */
    val flagDateDivider: View
        get() = view5

    /** The dot between the dates and the surface (kind 2: dotDividerBottom). */
    val dateSurfaceDivider: View
        get() = view6
}
