/*
 * Pairs a filter kind with a numeric value. The value is a boxed Float, so it may be null, and
 * nothing here checks it.
 */
package com.github.valvatix.fastconverter.models;

public class VideoFilterItem {
    private final VideoFilter filter;
    private final Float value;

    public VideoFilterItem(VideoFilter filter, Float value) {
        this.filter = filter;
        this.value = value;
    }

    public VideoFilter getFilter() {
        return this.filter;
    }

    public Float getValue() {
        return this.value;
    }

}
