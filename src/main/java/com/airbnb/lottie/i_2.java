/*
 * Wraps a loaded Lottie composition as an i_2, whose b() gives its length in milliseconds. a()
 * builds the copy by walking the source's layers and, through their reference ids, the
 * precompositions they use, indexing every layer reached by id before initialising the copy with
 * the source's data.
 */
package com.airbnb.lottie;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A loaded Lottie composition that a view can play ({@link LottieAnimationView#setComposition}),
 * with its length in milliseconds ({@link #b()}).
 */
public class i_2 extends LottieComposition {

    /** The composition's length in milliseconds. */
    public long b() {
        // The float duration is truncated: 1999.7 ms gives 1999.
        return (long) getDuration();
    }

    /** The same composition as {@code source}: its frames, layers, precomps, images, fonts and markers. */
    public static i_2 a(LottieComposition source) {
        // An i_2 is returned as it is, without a copy.
        if (source instanceof i_2) {
            return (i_2) source;
        }
        i_2 composition = new i_2();
        List<Layer> layers = source.getLayers();
        LongSparseArray<Layer> layerMap = new LongSparseArray<>();
        Map<String, List<Layer>> precomps = new HashMap<>();
        // A stack: a precomp's layers are pushed onto it, so nested precomps are reached too.
        List<Layer> pending = new ArrayList<>(layers);
        while (!pending.isEmpty()) {
            Layer layer = pending.remove(pending.size() - 1);
            // The first layer found with an id keeps the slot.
            if (layerMap.get(layer.getId()) == null) {
                layerMap.put(layer.getId(), layer);
            }
            String refId = layer.getRefId();
            // Each refId is fetched once, so a precomp used twice, or by its own layers, is not
            // walked again.
            if (refId != null && !precomps.containsKey(refId)) {
                List<Layer> precomp = source.getPrecomps(refId);
                if (precomp != null) {
                    precomps.put(refId, precomp);
                    pending.addAll(precomp);
                }
            }
        }
        // Only the top-level layers go in as the layer list; the map also holds the nested ones.
        composition.init(
                source.getBounds(),
                source.getStartFrame(),
                source.getEndFrame(),
                source.getFrameRate(),
                layers,
                layerMap,
                precomps,
                source.getImages(),
                Utils.dpScale(),
                source.getCharacters(),
                source.getFonts(),
                source.getMarkers());
        composition.setHasDashPattern(source.hasDashPattern());
        composition.incrementMatteOrMaskCount(source.getMaskAndMatteCount());
        for (String warning : source.getWarnings()) {
            composition.addWarning(warning);
        }
        return composition;
    }
}
