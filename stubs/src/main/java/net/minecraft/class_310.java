// Stand-in for Minecraft's MinecraftClient: the client state that the mod reads.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public class_1937 field_1687;
    public class_746 field_1724;
    public class_1297 field_1692;
    public class_329 field_1705;
    public class_315 field_1690;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
