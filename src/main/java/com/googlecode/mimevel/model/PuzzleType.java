/*
 * The puzzle kinds; a theme's PuzzleTypeGroup holds the first four.
 */
package com.googlecode.mimevel.model;

public enum PuzzleType {
    STANDARD, X, HYPER, SQUIGGLY, STANDARD_COLOR, SQUIGGLY_COLOR
}
