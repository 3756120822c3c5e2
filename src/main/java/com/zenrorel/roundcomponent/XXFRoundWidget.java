package com.zenrorel.roundcomponent;

/**
 * A view whose corners can be rounded.
 */
public interface XXFRoundWidget {

    /**
     * @param radius corner radius in pixels
     */
    void setRadius(float radius);
}
