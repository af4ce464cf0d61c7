/*
 * Builds themes with BoardStyle.Builder under Robolectric at hdpi with native graphics. The tests
 * check that the Theme reflects the builder's fields, that default palettes come out as darker
 * shades of one colour, and that build refuses bad input with IllegalArgumentException.
 */
package com.googlecode.mimevel;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;

import com.googlecode.mimevel.model.PuzzleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * hdpi fixes the density at 1.5, which is what makes the pixel widths asserted below exact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardStyleTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void themeFollowsTheBuilder() {
        BoardStyle.Builder builder = new BoardStyle.Builder(resources);
        builder.symbols = "ABCDEFGHI";
        builder.thickLineColor = Color.RED;
        builder.regionColors = new int[] { Color.CYAN, Color.MAGENTA };
        builder.palette2 = new int[] { Color.BLACK, Color.WHITE };
        builder.candidateColor = "#102030";
        Theme theme = builder.build();
        // This writes to the array after build. The test then expects palette colour 0 of scheme 2
        // to stay BLACK, so later writes to the builder's array must not reach the theme.
        builder.palette2[0] = Color.GREEN;

        assertEquals('C', theme.getSymbol(2));
        assertEquals(Color.RED, theme.getThickLinePaint().getColor());
        // hdpi: thick lines are round(3 * 1.5) = 5 px wide, and so is the padding.
        assertEquals(5f, theme.getThickLinePaint().getStrokeWidth(), 0f);
        assertArrayEquals(new int[] { 5, 5, 5, 5 }, theme.getBoardPadding());
        assertEquals(Color.BLACK, theme.getPaletteColor(0, 2));
        // The builder's default palette4 supplies the expected value for value 5 with scheme 7.
        assertEquals(builder.palette4[1], theme.getPaletteColor(5, 7));
        // The string "#102030" is expected back as that RGB with alpha 0xAA.
        assertEquals(Color.argb(0xAA, 0x10, 0x20, 0x30), theme.getCandidatePaint().getColor());
        assertEquals(128, theme.getGivenPaint(true).getAlpha());
        // For SQUIGGLY_COLOR, region 3 must use MAGENTA, the second of the two region colours. For
        // STANDARD the same region gets the builder's fillColor instead.
        assertEquals(Color.MAGENTA, theme.getRegionPaint(PuzzleType.SQUIGGLY_COLOR, 3).getColor());
        assertEquals(builder.fillColor, theme.getRegionPaint(PuzzleType.STANDARD, 3).getColor());
        assertTrue(theme.includesPuzzleType(PuzzleType.HYPER));
        assertFalse(theme.includesPuzzleType(PuzzleType.STANDARD_COLOR));
        // Under the default builder the background is a GradientDrawable. A single background
        // colour gives a ColorDrawable instead, as the next test shows.
        assertTrue(theme.getBackground() instanceof GradientDrawable);
        // Robolectric's shadow records the resource each drawable was loaded from.
        assertEquals(R.drawable.board_left, shadowOf(theme.getLeftDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.board_right, shadowOf(theme.getRightDrawable()).getCreatedFromResId());
        assertEquals(0x90, theme.getRightDrawable().getAlpha());
    }

    @Test
    public void defaultPalettesAreShadesOfTheirColour() {
        BoardStyle.Builder builder = new BoardStyle.Builder(resources);
        // One background colour is enough to turn the background into a plain ColorDrawable.
        builder.backgroundColors = new int[] { Color.BLUE };
        Theme theme = builder.build();
        assertTrue(theme.getBackground() instanceof ColorDrawable);
        // Palette colour 0 of scheme 4 is expected to be the base shade.
        assertEquals(-39, theme.getPaletteColor(0, 4));
        int darker = theme.getPaletteColor(3, 4);
        // A later shade must keep the base alpha and have lower red and green channels, so the
        // palette darkens from its first colour.
        assertEquals(Color.alpha(-39), Color.alpha(darker));
        assertTrue(Color.red(darker) < Color.red(-39) && Color.green(darker) < Color.green(-39));
    }

    @Test
    public void badBuildersAreRefused() {
        BoardStyle.Builder palette = new BoardStyle.Builder(resources);
        // A palette3 with only two entries must make build throw.
        palette.palette3 = new int[] { 1, 2 };
        assertThrows(IllegalArgumentException.class, palette::build);
        BoardStyle.Builder background = new BoardStyle.Builder(resources);
        // An empty background array is refused.
        background.backgroundColors = new int[0];
        assertThrows(IllegalArgumentException.class, background::build);
        BoardStyle.Builder colour = new BoardStyle.Builder(resources);
        // A colour string that cannot be parsed is refused.
        colour.linkColor = "blueish";
        assertThrows(IllegalArgumentException.class, colour::build);
    }
}
