// Stand-in for YACL's on/off controller.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class BooleanControllerBuilder implements ControllerBuilder<Boolean> {
    public static BooleanControllerBuilder create(Option<Boolean> option) { return new BooleanControllerBuilder(); }
    /**
     * Ignored here; YACL colours the on/off text.
     */
    public BooleanControllerBuilder coloured(boolean coloured) { return this; }
    public Boolean parse(String text) { return Boolean.valueOf(text); }
}
