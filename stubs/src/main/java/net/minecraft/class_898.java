// Stand-in for Minecraft's EntityRenderDispatcher: every entity is fully lit.
package net.minecraft;

public class class_898 {
    public int method_23839(class_1297 entity, float tickDelta) {
        return 0xF000F0;
    }
}
