// Stand-in for YACL's option group, its own builder.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

public class OptionGroup {
    public final List<Option<?>> options = new ArrayList<>();

    public static OptionGroup createBuilder() { return new OptionGroup(); }
    public OptionGroup option(Option<?> option) { options.add(option); return this; }
    public OptionGroup build() { return this; }
}
