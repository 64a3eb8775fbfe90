// Stand-in for Minecraft's ItemFrameEntity: a frame on one face of a block, holding a stack.
package net.minecraft;

public class class_1533 extends class_1297 {
    private final class_2338 pos;
    private final class_2350 facing;
    private final class_1799 stack;

    public class_1533(class_2338 pos, class_2350 facing, class_1799 stack) {
        this.pos = pos;
        this.facing = facing;
        this.stack = stack;
    }

    public class_243 method_19538() {
        // Always the block centre; in the game a frame sits flat against one side.
        return new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
    }

    public class_2350 method_5735() {
        return facing;
    }

    public int method_31477() {
        return pos.method_10263();
    }

    public int method_31478() {
        return pos.method_10264();
    }

    public int method_31479() {
        return pos.method_10260();
    }

    public class_1799 method_6940() {
        return stack;
    }
}
