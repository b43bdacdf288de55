// Stand-in for YACL's option, its own builder.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.class_2561;

public class Option<T> {
    public class_2561 name;
    public Supplier<T> getter;
    public Consumer<T> setter;
    public ControllerBuilder<T> controller;

    public static <T> Option<T> createBuilder() { return new Option<>(); }
    public Option<T> name(class_2561 name) { this.name = name; return this; }
    /**
     * The default value is ignored here; YACL keeps it for resetting.
     */
    public Option<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.getter = getter; this.setter = setter; return this; }
    public Option<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { this.controller = controller.apply(this); return this; }
    public Option<T> build() { return this; }
    // Sets what is typed on the screen, as the controller allows it.
    public void set(String text) { setter.accept(controller.parse(text)); }
}
