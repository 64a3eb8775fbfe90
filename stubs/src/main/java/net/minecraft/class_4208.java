// Stand-in for Minecraft's GlobalPos: a dimension and a block in it.
package net.minecraft;

public record class_4208(class_5321 method_19442, class_2338 method_19446) {
}
