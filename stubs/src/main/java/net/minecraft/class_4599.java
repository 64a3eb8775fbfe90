// Stand-in for Minecraft's BufferBuilderStorage.
package net.minecraft;

/**
 * The game's also keeps block and outline buffers.
 */
public class class_4599 {
    private final class_4597.class_4598 immediate = new class_4597.class_4598();

    public class_4597.class_4598 method_23001() {
        return immediate;
    }
}
