// Stand-in for Minecraft's Quaternion.
package net.minecraft;

public class class_1158 {
    public class_1158(float x, float y, float z, float w) {
    }
}
