package com.googlecode.mimevel;

/**
 * What a cell shows. ONLY_SINGLE_VALUES shows a cell's value once it holds a single one.
 */
public enum DisplayMode {
    ONLY_SINGLE_VALUES
}
