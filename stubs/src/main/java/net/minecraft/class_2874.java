// Stand-in for Minecraft's DimensionType: whether its time is fixed.
package net.minecraft;

public record class_2874(boolean method_29960) {
}
