package com.airbnb.lottie;

/**
 * Receives what a {@link C_2} composition task produced: the loaded composition ({@link i_2}), or
 * null when loading failed.
 */
public interface y_2 {
    void onResult(Object result);
}
