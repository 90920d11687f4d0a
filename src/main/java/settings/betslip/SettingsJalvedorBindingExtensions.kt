package settings.betslip

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.menu.R
import com.norrivia.menu.databinding.FragmentSettingsJalvedorBinding
import settings.betslip.adapter.SettingsBetslipAdapter

/** Puts [adapter] (a list adapter) on the screen's list, laid out as a vertical list. */
fun FragmentSettingsJalvedorBinding.setupAdapter(adapter: SettingsBetslipAdapter) {
    val list = root.findViewById<RecyclerView>(R.id.listJalvedor)
    if (list.layoutManager == null) list.layoutManager = LinearLayoutManager(root.context)
    list.adapter = adapter as RecyclerView.Adapter<*>
}

/** Titles the screen's toolbar with [title]; its navigation icon, where it has one, goes back. */
fun FragmentSettingsJalvedorBinding.setupToolbar(title: CharSequence?) {
    val toolbar = root.findViewById<Toolbar>(R.id.toolbarJalvedor)
    toolbar.title = title
    toolbar.setNavigationOnClickListener {
        (root.context as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
