// Stand-in for the game's draw context: records each text drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_25303(class_327 renderer, String text, int x, int y, int color) { drawn.add(String.format("%d,%d #%08X %s", x, y, color, text)); }
}
