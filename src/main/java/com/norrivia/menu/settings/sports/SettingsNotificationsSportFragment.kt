/*
 * Shows one sport's notification settings in views built in code. onCreateView makes a title above
 * a scrolling column. onViewCreated subscribes to the view model's screen stream on the main
 * thread, and each emission rebuilds the column as one switch per notification type. Toggling a
 * switch writes the new state through the view model, and the stored change comes back through the
 * same stream. onDestroyView releases the subscriptions and the view references.
 */
package com.norrivia.menu.settings.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.error.serial.appKoin
import com.norrivia.menu.settings.sports.models.SettingsNotificationsSportArgsData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * A sport's notification settings (SettingsScreenType.NOTIFICATIONS_SPORT, its args the
 * [SettingsNotificationsSportArgsData]; a sport's row of the push notification settings): a plain
 * view (the first commit has none for it) of [SettingsNotificationsSportViewModel], the sport's
 * name over a switch for each of its notification types; a switch stores its type's new state.
 */
class SettingsNotificationsSportFragment : Fragment() {

    /**
     * The view model is made on first read with the sport id from the arguments, or 0 when they
     * are missing. That read comes after newInstance has set the arguments.
     */
    val viewModel: SettingsNotificationsSportViewModel by lazy {
        appKoin().get<SettingsNotificationsSportViewModel> { parametersOf(arguments?.getInt(ARGS_SPORT_ID) ?: 0) }
    }

    /**
     * The subscriptions hold the screen stream and every switch's store write, and onDestroyView
     * clears them all.
     */
    private val viewSubscriptions = CompositeDisposable()

    /**
     * The title and rows references are held only between onCreateView and onDestroyView, and
     * render skips its work when they are null.
     */
    private var title: TextView? = null
    private var rows: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val titleView = TextView(context).apply {
            textSize = 18f
            setPadding(padding, padding, padding, padding)
        }
        val rowsView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        title = titleView
        rows = rowsView
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // A clickable root consumes touches on its empty space, so they do not reach views
            // beneath the fragment.
            isClickable = true
            addView(titleView)
            // A height of 0 with weight 1 lets the scrolling rows take all the height left under
            // the title.
            addView(ScrollView(context).apply { addView(rowsView) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewSubscriptions.add(
            viewModel.observeScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render, Timber.Forest::e),
        )
    }

    override fun onDestroyView() {
        viewSubscriptions.clear()
        title = null
        rows = null
        super.onDestroyView()
    }

    private fun render(screen: SettingsNotificationsSportScreen) {
        title?.text = screen.title
        val rowsView = rows ?: return
        // The rows are rebuilt from nothing on each emission, so the switches always match the
        // latest screen.
        rowsView.removeAllViews()
        val padding = (16 * resources.displayMetrics.density).toInt()
        screen.rows.forEach { row ->
            rowsView.addView(
                Switch(rowsView.context).apply {
                    text = row.title
                    // The checked state is set before the listener is attached, so drawing a row
                    // does not write its state back to the store.
                    isChecked = row.enabled
                    setPadding(padding, padding, padding, padding)
                    // The stored state comes back through the screen's stream and the rows are drawn anew.
                    setOnCheckedChangeListener { _, isChecked ->
                        viewSubscriptions.add(viewModel.setEnabled(row.channel, isChecked).subscribe({}, Timber.Forest::e))
                    }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
    }

    companion object {
        const val ARGS_SPORT_ID = "settings_notifications_sport_id"

        /** The notification settings of the sport of [args]. */
        fun newInstance(args: SettingsNotificationsSportArgsData?): SettingsNotificationsSportFragment =
            SettingsNotificationsSportFragment().apply {
                // Without args the sport id is 0, the same default the view model gets when the
                // bundle lacks it.
                arguments = Bundle().apply { putInt(ARGS_SPORT_ID, args?.sportId ?: 0) }
            }
    }
}
