package com.googlecode.mimevel;

import java.util.EnumSet;

import com.googlecode.mimevel.model.PuzzleType;

/**
 * A set of puzzle types that a theme applies to; the name lists its types.
 */
public enum PuzzleTypeGroup {
    STANDARD_X_HYPER_SQUIGGLY(EnumSet.of(PuzzleType.STANDARD, PuzzleType.X, PuzzleType.HYPER, PuzzleType.SQUIGGLY));

    private final EnumSet<PuzzleType> types;

    PuzzleTypeGroup(EnumSet<PuzzleType> types) {
        this.types = types;
    }

    public boolean contains(PuzzleType puzzleType) {
        return types.contains(puzzleType);
    }
}
