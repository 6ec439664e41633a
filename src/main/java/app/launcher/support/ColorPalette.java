package app.launcher.support;

import android.graphics.Color;

import java.util.ArrayList;

public abstract class ColorPalette {
    public static int hsvToColor(float hue, float saturation, float brightness) {
        return Color.HSVToColor(255, new float[]{hue, saturation, brightness});
    }

    /**
     * Fixed order: 19 full hues, then pastel tints, darker shades, greys and -1. Hue steps of 20
     * include both 0 and 360.
     */
    public static ArrayList createPalette() {
        ArrayList<Integer> colors = new ArrayList<>();
        int hueDegree = 0;
        while (true) {
            if (hueDegree > 360) {
                break;
            }
            colors.add(hsvToColor((float) hueDegree, 1.0f, 1.0f));
            hueDegree += 20;
        }
        int hueDegree2 = 0;
        while (hueDegree2 <= 360) {
            float hue2 = (float) hueDegree2;
            colors.add(hsvToColor(hue2, 0.25f, 1.0f));
            colors.add(hsvToColor(hue2, 0.5f, 1.0f));
            colors.add(hsvToColor(hue2, 0.75f, 1.0f));
            hueDegree2 += 20;
        }
        int hueDegree3 = 0;
        while (hueDegree3 <= 360) {
            float hue3 = (float) hueDegree3;
            colors.add(hsvToColor(hue3, 1.0f, 0.5f));
            colors.add(hsvToColor(hue3, 1.0f, 0.75f));
            hueDegree3 += 20;
        }
        // Brightness rises in 0.1 steps from black; float accumulation decides whether the last
        // step stays at or below 1.0.
        float grey = 0.0f;
        while (grey <= 1.0f) {
            colors.add(hsvToColor(0.0f, 0.0f, grey));
            grey += 0.1f;
        }
        // -1 is the int for opaque white.
        colors.add(-1);
        return colors;
    }
}
