// Stand-in for Minecraft's TextRenderer: records each draw instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public record Draw(String text, float x, float y, int color, int background) {
    }

    public final List<Draw> draws = new ArrayList<>();

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, class_1159 matrix, class_4597 vertexConsumers, boolean seeThrough, int background, int light) {
        draws.add(new Draw(text.getString(), x, y, color, background));
        return (int) x + method_27525(text);
    }

    public int method_27525(class_2561 text) {
        // Every character counts 6 wide; the game measures each glyph.
        return 6 * text.getString().length();
    }
}
