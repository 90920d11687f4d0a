/*
 * Builds the competitor row binding by hand. It inflates item_competition_table_competitor, adds
 * it to root only when attach is set, and then checks eleven child IDs in a fixed order. For each
 * ID, the value c_2.C returns for the root view is checked against null. The first null stops the
 * chain, stores that ID in id and falls through to the throw at the end, so the message names only
 * the first missing view. When all eleven are present, the binding is built from the root, passed
 * twice, and ten child views; the barrier is checked but not kept.
 */
package app.stats.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.inflation.InflaterFunction
import com.bumptech.glide.c_2
import com.norrivia.core.view.NorriviaTextView
import com.norrivia.core.view.flag.RemoteFlagView
import com.norrivia.stats.feature.R
import com.norrivia.stats.feature.databinding.ItemCompetitionTableCompetitorBinding

object CompetitorItemInflater : InflaterFunction {

    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
        attach: Boolean,
    ): ItemCompetitionTableCompetitorBinding {
        // Passing root with attach false lets root supply the layout params, while the attach flag
        // decides separately whether the view is added.
        val rootView = inflater.inflate(R.layout.item_competition_table_competitor, root, false)
        if (attach) root.addView(rootView)

        // This cast runs before any child check and throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        val views = rootView as ConstraintLayout
        // Holds the ID of the first view found missing; each null branch sets it and skips every
        // later check.
        var id: Int
        // These casts are to nullable types, so null takes the missing-view branch, while a
        // non-null value of the wrong type throws ClassCastException instead.
        val trendsDataRecyclerView: RecyclerView? =
            c_2.C(rootView, R.id.competition_table_competitor_trends_data_recycler) as RecyclerView?
        if (trendsDataRecyclerView == null) {
            id = R.id.competition_table_competitor_trends_data_recycler
        } else {
            val competitionTableCompetitorTrendsDataScroller: FrameLayout? =
                c_2.C(rootView, R.id.competition_table_competitor_trends_data_scroller) as FrameLayout?
            if (competitionTableCompetitorTrendsDataScroller == null) {
                id = R.id.competition_table_competitor_trends_data_scroller
            } else {
                val competitionTableCompetitorTrendsDataScrollerStart: Space? =
                    c_2.C(rootView, R.id.competition_table_competitor_trends_data_scroller_start) as Space?
                if (competitionTableCompetitorTrendsDataScrollerStart == null) {
                    id = R.id.competition_table_competitor_trends_data_scroller_start
                } else {
                    val formDataRecycler: RecyclerView? =
                        c_2.C(rootView, R.id.competition_table_competitor_trends_form_data_recycler) as RecyclerView?
                    if (formDataRecycler == null) {
                        id = R.id.competition_table_competitor_trends_form_data_recycler
                    } else {
                        val competitionTableCompetitorTrendsFormDataScroller: FrameLayout? =
                            c_2.C(rootView, R.id.competition_table_competitor_trends_form_data_scroller) as FrameLayout?
                        if (competitionTableCompetitorTrendsFormDataScroller == null) {
                            id = R.id.competition_table_competitor_trends_form_data_scroller
                        } else {
                            val competitionTableCompetitorTrendsFormDataScrollerEnd: NorriviaTextView? =
                                c_2.C(rootView, R.id.competition_table_competitor_trends_form_data_scroller_end) as NorriviaTextView?
                            if (competitionTableCompetitorTrendsFormDataScrollerEnd == null) {
                                id = R.id.competition_table_competitor_trends_form_data_scroller_end
                            } else {
                                // The divider is kept as a plain View, so it has no type check.
                                val competitionTableCompetitorTrendsFormTypeDivider: View? =
                                    c_2.C(rootView, R.id.competition_table_competitor_trends_form_type_divider)
                                if (competitionTableCompetitorTrendsFormTypeDivider == null) {
                                    id = R.id.competition_table_competitor_trends_form_type_divider
                                } else {
                                    val competitionTableCompetitorTrendsFormTypeIcon: ImageView? =
                                        c_2.C(rootView, R.id.competition_table_competitor_trends_form_type_icon) as ImageView?
                                    if (competitionTableCompetitorTrendsFormTypeIcon == null) {
                                        id = R.id.competition_table_competitor_trends_form_type_icon
                                    } else {
                                        val competitionTableCompetitorTrendsFormTypeText: NorriviaTextView? =
                                            c_2.C(rootView, R.id.competition_table_competitor_trends_form_type_text) as NorriviaTextView?
                                        if (competitionTableCompetitorTrendsFormTypeText == null) {
                                            id = R.id.competition_table_competitor_trends_form_type_text
                                        } else {
                                            val competitionTableCompetitorTrendsFormVenueFlag: RemoteFlagView? =
                                                c_2.C(rootView, R.id.competition_table_competitor_trends_form_venue_flag) as RemoteFlagView?
                                            if (competitionTableCompetitorTrendsFormVenueFlag == null) {
                                                id = R.id.competition_table_competitor_trends_form_venue_flag
                                            } else if ((c_2.C(rootView, R.id.statsViewsBarrier) as Barrier?) != null) {
                                                // The root is passed as both of the first two
                                                // arguments, followed by the ten children in lookup
                                                // order.
                                                return ItemCompetitionTableCompetitorBinding(
                                                    views,
                                                    views,
                                                    trendsDataRecyclerView,
                                                    competitionTableCompetitorTrendsDataScroller,
                                                    competitionTableCompetitorTrendsDataScrollerStart,
                                                    formDataRecycler,
                                                    competitionTableCompetitorTrendsFormDataScroller,
                                                    competitionTableCompetitorTrendsFormDataScrollerEnd,
                                                    competitionTableCompetitorTrendsFormTypeDivider,
                                                    competitionTableCompetitorTrendsFormTypeIcon,
                                                    competitionTableCompetitorTrendsFormTypeText,
                                                    competitionTableCompetitorTrendsFormVenueFlag,
                                                )
                                            } else {
                                                id = R.id.statsViewsBarrier
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a null branch has set id; getResourceName turns the ID into its
        // package:type/name form for the message.
        val missingId = rootView.getResources().getResourceName(id)
        // For example, if the icon check returns null, the chain stops there, so the type text,
        // venue flag and barrier are never checked and only the icon is named.
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
