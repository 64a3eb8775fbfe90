// Stand-in for Minecraft's Text.
package net.minecraft;

/**
 * Literal text carries null arguments; translatable text carries an argument array.
 */
public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string, null);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0]);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    class_5250 method_27661();

    String getString();
}
