package app.visualization

import L6.a_2
import com.norrivia.stats.data.visualization.model.VisualizationEvent
import java.util.ArrayList

/**
 * The subclass exists so that ArrayList<VisualizationEvent> stays recorded as its generic
 * superclass's type argument.
 */
class VisualizationEventListTypeToken :
    a_2<ArrayList<VisualizationEvent>>()
