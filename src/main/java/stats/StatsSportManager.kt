package stats

import android.content.Context
import com.google.gson.Gson
import com.norrivia.stats.data.model.StatsSport
import com.norrivia.stats.data.model.StatsSportWrapper
import java.io.InputStreamReader

/**
 * Keeps the sports that the stats back end offers notifications for ([StatsSport], each with its
 * notification types), as the sports sync ([setSports]) last stored them. The notification
 * settings read them ([getSports]); before the first sync they are the app's bundled list, the
 * asset sa_sports.json, read as the first commit's app/push/BackgroundTask kind 5 reads it.
 */
class StatsSportManager(
    private val context: Context,
    private val gson: Gson,
) {

    @Volatile
    private var sports: List<StatsSport>? = null

    /** The sports stored last; before the first sync the bundled ones. */
    fun getSports(): List<StatsSport> = sports ?: loadSaSports().also { sports = it }

    /** Stores [sports] as the ones the stats back end offers now, replacing the ones before. */
    fun setSports(sports: List<StatsSport>) {
        this.sports = sports
    }

    private fun loadSaSports(): List<StatsSport> =
        InputStreamReader(context.assets.open("sa_sports.json"), "UTF-8")
            .use { gson.fromJson(it, StatsSportWrapper::class.java) }
            .sports
}
