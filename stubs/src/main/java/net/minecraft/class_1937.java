// Stand-in for Minecraft's World: its time of day and dimension type.
package net.minecraft;

public record class_1937(long method_8532, class_2874 method_8597) {
}
