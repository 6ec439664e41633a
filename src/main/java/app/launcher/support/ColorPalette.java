/*
 * Builds a fixed colour list from HSV values through hsvToColor, which always uses full alpha:
 * full hues, three tints and two shades per hue, a grey ramp and white.
 */
package app.launcher.support;

import android.graphics.Color;

import java.util.ArrayList;

public abstract class ColorPalette {
    public static int hsvToColor(float hue, float saturation, float brightness) {
        return Color.HSVToColor(255, new float[]{hue, saturation, brightness});
    }

    /**
     * Fixed order: 19 full hues, then pastel tints, darker shades, greys and white. Hue steps of 20
     * include both 0 and 360.
     */
    public static ArrayList createPalette() {
        ArrayList<Integer> colors = new ArrayList<>();
        int hueDegree = 0;
        while (true) {
            // Hues 0 and 360 render the same red, so that colour appears twice in this section and
            // in each hue-based section after it.
            if (hueDegree > 360) {
                break;
            }
            colors.add(hsvToColor((float) hueDegree, 1.0f, 1.0f));
            hueDegree += 20;
        }
        int tintDegree = 0;
        while (tintDegree <= 360) {
            float tintHue = (float) tintDegree;
            // Saturation 0.25, 0.5 and 0.75 at full brightness gives three pastels per hue, 57
            // entries in all.
            colors.add(hsvToColor(tintHue, 0.25f, 1.0f));
            colors.add(hsvToColor(tintHue, 0.5f, 1.0f));
            colors.add(hsvToColor(tintHue, 0.75f, 1.0f));
            tintDegree += 20;
        }
        int shadeDegree = 0;
        while (shadeDegree <= 360) {
            float shadeHue = (float) shadeDegree;
            colors.add(hsvToColor(shadeHue, 1.0f, 0.5f));
            colors.add(hsvToColor(shadeHue, 1.0f, 0.75f));
            shadeDegree += 20;
        }
        float grey = 0.0f;
        // Zero saturation gives greys from black upward in 0.1 brightness steps; white is appended
        // separately below.
        while (grey <= 1.0f) {
            colors.add(hsvToColor(0.0f, 0.0f, grey));
            grey += 0.1f;
        }
        colors.add(Color.WHITE);
        return colors;
    }
}
