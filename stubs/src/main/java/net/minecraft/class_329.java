// Stand-in for Minecraft's InGameHud: hands out the text renderer.
package net.minecraft;

public record class_329(class_327 method_1756) {
}
