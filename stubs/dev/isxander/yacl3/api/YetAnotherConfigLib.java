// Stand-in for YACL's config, its own builder.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class YetAnotherConfigLib {
    public class_2561 title;
    public final List<ConfigCategory> categories = new ArrayList<>();

    public static YetAnotherConfigLib createBuilder() { return new YetAnotherConfigLib(); }
    public YetAnotherConfigLib title(class_2561 title) { this.title = title; return this; }
    public YetAnotherConfigLib category(ConfigCategory category) { categories.add(category); return this; }
    public YetAnotherConfigLib build() { return this; }
    /**
     * The parent is ignored here; YACL's screen returns to it when closed.
     */
    public class_437 generateScreen(class_437 parent) { return new Screen(this); }

    public record Screen(YetAnotherConfigLib config) implements class_437 {}
}
