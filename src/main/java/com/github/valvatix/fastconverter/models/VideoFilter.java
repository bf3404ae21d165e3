/*
 * Filter kinds; the frame builder keeps at most one item per kind.
 */
package com.github.valvatix.fastconverter.models;

public enum VideoFilter {

    SHARPNESS,
    BLUR,
    CONTRAST,
    BRIGHTNESS,
    SATURATION,
    GAMMA

}
