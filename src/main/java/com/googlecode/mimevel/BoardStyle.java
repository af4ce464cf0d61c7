/*
 * Turns a set of colour and layout settings into the ready-made Paint and Drawable objects that a
 * board renderer asks for through the Theme interface. Callers fill the public fields of Builder,
 * which start with defaults, and then call build(). The private constructor reads those fields
 * once, scales stroke widths and the corner radius by the screen density, parses the string
 * colours, copies the palettes and creates the backgrounds. After construction every field is
 * final, and each getter returns the stored object itself, so a Paint or Drawable handed out is
 * shared by every caller that asks for it.
 */
package com.googlecode.mimevel;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.support.v7.appcompat.R;

import com.googlecode.mimevel.model.PuzzleType;

class BoardStyle implements Theme {
    /**
     * Mutable holder of settings; every public field can be overwritten before build(), and the
     * constructor reads each one exactly once, so changes made to the builder afterwards do not
     * reach the built theme.
     */
    public static final class Builder {

        private final Resources resources;

        public Builder(Resources resources) {
            this.resources = resources;
        }

        public Theme build() {
            return new BoardStyle(this);
        }

        /**
         * getSymbol indexes this string by value, so value 0 gives the first character; with the
         * default, 0 gives '1' and 8 gives '9'.
         */
        public String symbols = "123456789";

        /**
         * One entry gives a solid background; two or more give a top-to-bottom gradient, and
         * createPlainBackground then uses the entry at index 2; an empty array makes construction
         * throw IllegalArgumentException.
         */
        public int[] backgroundColors = new int[] { -525834, -525834, -4862757 };

        /**
         * Int colours here and below are packed ARGB values passed straight to Paint.setColor or
         * returned by the getters.
         */
        public int valueColor = Color.WHITE;

        public int fixedColor = -14540254;
        public int pencilMarkColor = -14540254;
        public int highlightColor = -14540254;

        public int selectedColor = -14540254;

        public int thinLineColor = 1711276032;

        public int thickLineColor = Color.BLACK;

        public int fillColor = -845566977;

        /**
         * Any length works, because getRegionPaint picks an entry by value modulo this length.
         */
        public int[] regionColors = { 1442775040, 1426063360, 1426128640, 1434484864, 1426128895, 1426063615,
                1442840320, 1442775295, 1442840575 };

        /**
         * Used for both valuePaint and boldValuePaint, while valueColor is only returned by
         * getValueColor.
         */
        public int valueTextColor = -16764928;

        public int givenColor = Color.BLACK;

        public int outlineColor = Color.RED;

        public int correctColor = Color.GREEN;

        public int wrongColor = -1325465600;

        public PuzzleTypeGroup squigglyMode = PuzzleTypeGroup.STANDARD_X_HYPER_SQUIGGLY;

        /**
         * The three palettes must hold exactly 2, 3 and 4 colours; copyColors throws
         * IllegalArgumentException otherwise.
         */
        public int[] palette2 = { Color.WHITE, -2039584 };
        public int[] palette3 = Util.createColors(-9767, 3);
        public int[] palette4 = Util.createColors(-39, 4);

        public DisplayMode displayMode = DisplayMode.ONLY_SINGLE_VALUES;

        public int shadowColor = -419430656;

        public int selectionColor = -423707136;

        /**
         * String colours are read by Color.parseColor, so a malformed string makes construction
         * throw IllegalArgumentException.
         */
        public String candidateColor = "#c2f4ff";
        public String linkColor = "#d384f4";
        public String groupColor = "#a6ff94";
        public String squigglyColor = "#ff85d1";
        public String errorColor = "#f4f489";
        public String markerColor = "#00dbff";
        public String hintColor = "#d6d64d";
        public String ruleColor = "#61a852";
        public String noteBorderColor = "#90d081";
    }

    private final Drawable background;
    private final Drawable plainBackground;

    private final int valueColor;
    private final int fixedColor;

    private final int pencilMarkColor;
    private final int highlightColor;
    private final int selectedColor;

    private final Paint thinLinePaint;
    private final Paint thickLinePaint;
    private final Paint fillPaint;

    private final Paint[] regionPaints;

    private final Paint valuePaint;
    private final Paint boldValuePaint;
    private final Paint givenPaint;
    private final Paint dimmedGivenPaint;

    private final Paint outlinePaint;
    private final Paint correctPaint;
    private final Paint wrongPaint;
    private final Paint borderPaint;
    /**
     * Density-scaled radius: 6 px times the display density, for example 12.0 at density 2.0.
     */
    private final float cornerRadius;

    private final PuzzleTypeGroup squigglyMode;

    private final int[] palette2;
    private final int[] palette3;
    private final int[] palette4;
    private final int shadowColor;

    private final int selectionColor;

    private final Drawable leftDrawable;
    private final Drawable rightDrawable;

    private final Paint candidatePaint;
    private final Paint linkPaint;
    private final Paint groupPaint;
    private final Paint squigglyPaint;
    private final Paint errorPaint;
    private final Paint markerPaint;
    private final Paint hintPaint;
    private final Paint rulePaint;
    private final Paint noteBorderPaint;
    private final DisplayMode displayMode;
    private final String symbols;

    private BoardStyle(Builder builder) {
        Resources r = builder.resources;
        float densityMultiplier = r.getDisplayMetrics().density;

        // Both widths are rounded to whole pixels with a floor: at density 2.0 thin is max(1, 2) =
        // 2 and thick is max(2, 6) = 6; at density 0.75 thin is max(1, 1) = 1 and thick is max(2,
        // round(2.25)) = 2.
        float thinLineWidth = Math.max(1, Math.round(densityMultiplier));
        float thickLineWidth = Math.max(2, Math.round(3.0f * densityMultiplier));
        // Kept for getBoardPadding, so the padding around the board matches the thick stroke
        // width.
        this.strokeWidth = thickLineWidth;

        this.symbols = builder.symbols;
        this.thickLinePaint = new Paint();
        this.thickLinePaint.setStrokeWidth(thickLineWidth);
        // Grid lines are drawn without anti-aliasing, so their edges stay hard at the whole-pixel
        // widths computed above.
        this.thickLinePaint.setAntiAlias(false);
        this.thickLinePaint.setColor(builder.thickLineColor);
        // Thick lines get round caps and thin lines butt caps, so only thick lines extend half a
        // stroke width past their end points.
        this.thickLinePaint.setStrokeCap(Cap.ROUND);

        this.thinLinePaint = new Paint();
        this.thinLinePaint.setStrokeWidth(thinLineWidth);
        this.thinLinePaint.setAntiAlias(false);
        this.thinLinePaint.setColor(builder.thinLineColor);
        this.thinLinePaint.setStrokeCap(Cap.BUTT);
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(false);
        this.fillPaint.setColor(builder.fillColor);
        this.cornerRadius = 6*densityMultiplier;

        // The gradient or solid background is built first; with an empty colour array its
        // exception is thrown before createPlainBackground runs.
        this.background = this.createBackground(builder);
        this.plainBackground = this.createPlainBackground(builder);

        this.correctPaint = new Paint();
        this.correctPaint.setAntiAlias(false);
        this.correctPaint.setColor(builder.correctColor);

        this.wrongPaint = new Paint();
        this.wrongPaint.setAntiAlias(false);
        this.wrongPaint.setColor(builder.wrongColor);

        this.borderPaint = new Paint();
        // STROKE style means shapes drawn with this paint get only their outline, at the same
        // width as the thick lines.
        this.borderPaint.setStrokeWidth(Math.round(thickLineWidth));
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(builder.thickLineColor);
        this.borderPaint.setStyle(Style.STROKE);

        this.squigglyMode = builder.squigglyMode;

        // Copying means later writes to the builder's arrays cannot change this theme's palettes.
        this.palette2 = this.copyColors(builder.palette2, 2);
        this.palette3 = this.copyColors(builder.palette3, 3);
        this.palette4 = this.copyColors(builder.palette4, 4);
        this.displayMode = builder.displayMode;

        this.shadowColor = builder.shadowColor;
        this.selectionColor = builder.selectionColor;

        leftDrawable = r.getDrawable(R.drawable.board_left);
        // Both side drawables are set to alpha 0x90, that is 144 of 255, a little over half
        // opaque.
        leftDrawable.setAlpha(0x90);
        rightDrawable = r.getDrawable(R.drawable.board_right);
        rightDrawable.setAlpha(0x90);

        this.candidatePaint = new Paint();
        // parseColor of a six-digit colour gives full opacity, which setAlpha then lowers to 0xAA,
        // 170 of 255, about two thirds opaque; link and group paints keep full opacity.
        this.candidatePaint.setColor(Color.parseColor(builder.candidateColor));
        this.candidatePaint.setAlpha(0xAA);

        this.linkPaint = new Paint();
        this.linkPaint.setColor(Color.parseColor(builder.linkColor));

        this.groupPaint = new Paint();
        this.groupPaint.setColor(Color.parseColor(builder.groupColor));

        this.squigglyPaint = new Paint();
        this.squigglyPaint.setColor(Color.parseColor(builder.squigglyColor));
        this.squigglyPaint.setAlpha(0xAA);

        this.errorPaint = new Paint();
        this.errorPaint.setColor(Color.parseColor(builder.errorColor));
        this.errorPaint.setAlpha(0xAA);

        // Marker, hint, rule and note-border paints share the thick stroke width and round caps;
        // marker, hint and note border use alpha 0xB4 (180), and rule uses 0xC8 (200).
        this.markerPaint = new Paint();
        this.markerPaint.setStrokeWidth(thickLineWidth);
        this.markerPaint.setStyle(Style.STROKE);
        this.markerPaint.setAntiAlias(false);
        this.markerPaint.setColor(Color.parseColor(builder.markerColor));
        this.markerPaint.setStrokeCap(Cap.ROUND);
        this.markerPaint.setAlpha(0xB4);

        this.hintPaint = new Paint();
        this.hintPaint.setStrokeWidth(thickLineWidth);
        this.hintPaint.setStyle(Style.STROKE);
        this.hintPaint.setAntiAlias(false);
        this.hintPaint.setColor(Color.parseColor(builder.hintColor));
        this.hintPaint.setStrokeCap(Cap.ROUND);
        this.hintPaint.setAlpha(0xB4);

        this.rulePaint = new Paint();
        this.rulePaint.setStrokeWidth(thickLineWidth);
        this.rulePaint.setStyle(Style.STROKE);
        this.rulePaint.setAntiAlias(false);

        this.rulePaint.setColor(Color.parseColor(builder.ruleColor));
        this.rulePaint.setStrokeCap(Cap.ROUND);
        this.rulePaint.setAlpha(0xC8);

        this.noteBorderPaint = new Paint();
        this.noteBorderPaint.setStrokeWidth(thickLineWidth);
        this.noteBorderPaint.setStyle(Style.STROKE);
        this.noteBorderPaint.setAntiAlias(false);
        this.noteBorderPaint.setColor(Color.parseColor(builder.noteBorderColor));
        this.noteBorderPaint.setStrokeCap(Cap.ROUND);
        this.noteBorderPaint.setAlpha(0xB4);

        // One Paint per region colour, in the same order, so getRegionPaint can index them
        // directly.
        this.regionPaints = new Paint[builder.regionColors.length];
        for (int i = 0; i < builder.regionColors.length; i++) {
            this.regionPaints[i] = new Paint();
            this.regionPaints[i].setAntiAlias(false);
            this.regionPaints[i].setColor(builder.regionColors[i]);
        }

        Typeface sans = Typeface.SANS_SERIF;
        this.valueColor = builder.valueColor;
        this.fixedColor = builder.fixedColor;
        this.pencilMarkColor = builder.pencilMarkColor;
        this.highlightColor = builder.highlightColor;
        this.selectedColor = builder.selectedColor;

        this.valuePaint = new Paint();
        this.valuePaint.setAntiAlias(true);
        this.valuePaint.setColor(builder.valueTextColor);
        this.valuePaint.setTextAlign(Align.CENTER);
        this.valuePaint.setTypeface(sans);

        // The bold typeface is created once and shared by boldValuePaint and givenPaint.
        Typeface bold = Typeface.create(sans, Typeface.BOLD);
        this.boldValuePaint = new Paint();
        this.boldValuePaint.setAntiAlias(true);
        this.boldValuePaint.setColor(builder.valueTextColor);
        this.boldValuePaint.setTextAlign(Align.CENTER);
        this.boldValuePaint.setTypeface(bold);

        this.givenPaint = new Paint();
        this.givenPaint.setAntiAlias(true);
        this.givenPaint.setColor(builder.givenColor);
        this.givenPaint.setTextAlign(Align.CENTER);
        this.givenPaint.setTypeface(bold);

        // The copy constructor takes over colour, alignment and typeface from givenPaint; only the
        // alpha is halved to 128.
        this.dimmedGivenPaint = new Paint(this.givenPaint);
        this.dimmedGivenPaint.setAlpha(128);

        this.outlinePaint = new Paint();
        this.outlinePaint.setStrokeWidth(thickLineWidth);
        this.outlinePaint.setAntiAlias(true);
        this.outlinePaint.setColor(builder.outlineColor);
        this.outlinePaint.setStyle(Style.STROKE);
        this.outlinePaint.setStrokeCap(Cap.BUTT);

    }

    /**
     * Chooses the main background from the number of colours: 0 throws, 1 gives a solid
     * ColorDrawable, and any larger count gives a top-to-bottom GradientDrawable over all the
     * colours.
     */
    private Drawable createBackground(Builder builder) {
        Drawable drawable;
        switch (builder.backgroundColors.length) {
        case 0:
            throw new IllegalArgumentException();

        case 1:
            drawable = new ColorDrawable(builder.backgroundColors[0]);
            break;

        default:
            drawable = new GradientDrawable(Orientation.TOP_BOTTOM, builder.backgroundColors);
        }
        return drawable;
    }

    /**
     * Checks the exact length and returns a fresh array, so the theme never holds a reference to
     * the caller's array.
     */
    private int[] copyColors(int[] src, int count) {
        if (src.length != count) {
            throw new IllegalArgumentException();
        }
        int[] result = new int[count];
        System.arraycopy(src, 0, result, 0, count);
        return result;
    }

    // single-colour background: the only colour, or the third one of a gradient
    private Drawable createPlainBackground(Builder builder) {
        ColorDrawable drawable;
        switch (builder.backgroundColors.length) {
        case 0:
            throw new IllegalArgumentException();

        case 1:
            drawable = new ColorDrawable(builder.backgroundColors[0]);
            break;

        default:
            drawable = new ColorDrawable(builder.backgroundColors[2]);
            break;
        }
        return drawable;
    }

    @Override
    public Drawable getLeftDrawable() {
        return leftDrawable;
    }

    @Override
    public Drawable getRightDrawable() {
        return rightDrawable;
    }

    /**
     * The value indexes the symbol string directly; a value at or past the string length makes
     * charAt throw StringIndexOutOfBoundsException.
     */
    @Override
    public char getSymbol(int value) {
        return this.symbols.charAt(value);
    }

    @Override
    public int getPaletteColor(int value, int colorScheme) {
        // Schemes 2, 3 and 4 index their own palette; any other scheme wraps the value onto
        // palette4, so scheme 5 with value 6 returns palette4[2].
        switch (colorScheme) {
        case 2:
            return this.palette2[value];

        case 3:
            return this.palette3[value];

        case 4:
            return this.palette4[value];

        default:
            return this.palette4[value % 4];
        }
    }

    @Override
    public Paint getRegionPaint(PuzzleType puzzleType, int value) {
        // Only the two colour puzzle types get per-region paints; all other types share fillPaint
        // whatever the value.
        if (puzzleType != PuzzleType.STANDARD_COLOR && puzzleType != PuzzleType.SQUIGGLY_COLOR) {
            return fillPaint;
        }
        // The value wraps around the region paints: with the nine default colours, value 11 gives
        // regionPaints[2].
        return this.regionPaints[value % this.regionPaints.length];
    }

    @Override
    public Paint getGivenPaint(boolean given) {
        // A true argument returns the half-transparent copy, and false returns the fully opaque
        // givenPaint.
        return (given ? this.dimmedGivenPaint : this.givenPaint);
    }

    @Override
    public boolean includesPuzzleType(PuzzleType puzzleType) {
        return this.squigglyMode.contains(puzzleType);
    }

    @Override
    public int[] getBoardPadding() {
        // A new four-element array is built on each call with the same padding on all sides: a
        // thick stroke of 6.0 gives {6, 6, 6, 6}.
        int padding = Math.round(strokeWidth);
        return new int[] { padding, padding, padding, padding };
    }

    @Override
    public Drawable getBackground() {
        return this.background;
    }

    @Override
    public int getValueColor() {
        return this.valueColor;
    }

    @Override
    public int getPencilMarkColor() {
        return this.pencilMarkColor;
    }

    @Override
    public int getHighlightColor() {
        return this.highlightColor;
    }

    @Override
    public int getSelectedColor() {
        return this.selectedColor;
    }

    @Override
    public Paint getThinLinePaint() {
        // Getters from here on return the stored Paint itself, so changing it through one caller
        // changes it for all later drawing.
        return this.thinLinePaint;
    }

    @Override
    public Paint getThickLinePaint() {
        return this.thickLinePaint;
    }

    @Override
    public Paint getMarkerPaint() {
        return this.markerPaint;
    }

    @Override
    public Paint getHintPaint() {
        return this.hintPaint;
    }

    @Override
    public Paint getCandidatePaint() {
        return this.candidatePaint;
    }

    @Override
    public Paint getLinkPaint() {
        return this.linkPaint;
    }

    @Override
    public Paint getGroupPaint() {
        return this.groupPaint;
    }

    @Override
    public Paint getSquigglyPaint() {
        return this.squigglyPaint;
    }

    @Override
    public Paint getRulePaint() {
        return this.rulePaint;
    }

    @Override
    public Paint getNoteBorderPaint() {
        return this.noteBorderPaint;
    }

    @Override
    public Paint getValuePaint() {
        return this.valuePaint;
    }

    @Override
    public Paint getBoldValuePaint() {
        return this.boldValuePaint;
    }

    @Override
    public Paint getOutlinePaint() {
        return this.outlinePaint;
    }

    @Override
    public Paint getCorrectPaint() {
        return this.correctPaint;
    }

    @Override
    public Paint getWrongPaint() {
        return this.wrongPaint;
    }

    @Override
    public Paint getBorderPaint() {
        return this.borderPaint;
    }

    @Override
    public float getCornerRadius() {
        return this.cornerRadius;
    }

    @Override
    public DisplayMode getDisplayMode() {
        return this.displayMode;
    }

    @Override
    public int getShadowColor() {
        return this.shadowColor;
    }

    @Override
    public int getSelectionColor() {
        return this.selectionColor;
    }

    /**
     * Assigned in the constructor from the thick line width and read only by getBoardPadding.
     */
    private final float strokeWidth;
}
