// Stand-in for YACL's controller builder: parses a typed value.
package dev.isxander.yacl3.api.controller;

public interface ControllerBuilder<T> {
    T parse(String text);
}
