// Stand-in for YACL's integer slider: keeps values in range and on a step.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public class IntegerSliderControllerBuilder implements ControllerBuilder<Integer> {
    private int min, max, step = 1;

    /**
     * Ignores its option, unlike YACL, whose builder binds the controller to it.
     */
    public static IntegerSliderControllerBuilder create(Option<Integer> option) { return new IntegerSliderControllerBuilder(); }
    public IntegerSliderControllerBuilder range(int min, int max) { this.min = min; this.max = max; return this; }
    public IntegerSliderControllerBuilder step(int step) { this.step = step; return this; }
    public Integer parse(String text) {
        int value = Math.max(min, Math.min(max, Integer.parseInt(text)));
        return min + (value - min) / step * step;
    }
}
