package visualization

/**
 * One frame of a match visualization, as the palette steps pair it with the colours that it is
 * drawn in ([visualmodel.PaletteFrameModel], [visualstate.PaletteFrameState]).
 */
open class VisualizationFrame
