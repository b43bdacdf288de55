// Stand-in for YACL's config category, its own builder.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class ConfigCategory {
    public final List<OptionGroup> groups = new ArrayList<>();

    public static ConfigCategory createBuilder() { return new ConfigCategory(); }
    /**
     * The name is dropped here; YACL keeps it.
     */
    public ConfigCategory name(class_2561 name) { return this; }
    public ConfigCategory group(OptionGroup group) { groups.add(group); return this; }
    public ConfigCategory build() { return this; }
}
