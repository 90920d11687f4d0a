/*
 * Captures the generic type ArrayList<VisualizationEvent> at runtime for Gson deserialization.
 */
package app.visualization

import com.google.gson.reflect.TypeToken
import com.norrivia.stats.data.visualization.model.VisualizationEvent
import java.util.ArrayList

class VisualizationEventListTypeToken :
    TypeToken<ArrayList<VisualizationEvent>>()
