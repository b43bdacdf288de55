// Stand-in for the game's client player.
package net.minecraft;

import java.util.Collection;

public record class_746(Collection<class_1293> method_6026) {}
