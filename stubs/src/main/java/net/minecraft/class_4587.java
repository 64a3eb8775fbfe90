// Stand-in for Minecraft's MatrixStack: nothing is drawn, so the transforms are not kept.
package net.minecraft;

public class class_4587 {
    private final class_4665 entry = new class_4665();

    public void method_22903() {
    }

    public void method_22904(double x, double y, double z) {
    }

    public void method_22905(float x, float y, float z) {
    }

    public void method_22907(class_1158 rotation) {
    }

    /**
     * Always one unchanged entry; the game's follows pushes and transforms.
     */
    public class_4665 method_23760() {
        return entry;
    }

    public void method_22909() {
    }

    public static class class_4665 {
        private final class_1159 matrix = new class_1159();

        public class_1159 method_23761() {
            return matrix;
        }
    }
}
