// Stand-in for Minecraft's Items: the three that the mod reads, in the item registry.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8557 = register("clock");
    public static final class_1792 field_8251 = register("compass");
    public static final class_1792 field_38747 = register("recovery_compass");

    private static class_1792 register(String path) {
        return class_2378.field_11142.register(new class_2960("minecraft", path), new class_1792());
    }
}
