// Stand-in for Minecraft's GameOptions: text backgrounds use the given default opacity.
package net.minecraft;

public class class_315 {
    public float method_19343(float fallback) {
        return fallback;
    }
}
