// Stand-in for Minecraft's ItemStack: an item with its NBT and custom name.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private final class_2487 nbt = new class_2487();
    private class_2561 customName;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7948() {
        return nbt;
    }

    public boolean method_7929(class_1792 item) {
        return this.item == item;
    }

    public class_1799 method_7977(class_2561 name) {
        customName = name;
        return this;
    }

    public boolean method_7938() {
        return customName != null;
    }

    /**
     * Null with no custom name; the game gives the item's name instead.
     */
    public class_2561 method_7964() {
        return customName;
    }
}
