// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    private final Map<class_2960, T> entries = new HashMap<>();

    public T register(class_2960 id, T entry) {
        entries.put(id, entry);
        return entry;
    }

    public T method_10223(class_2960 id) {
        // Unknown ids give null; the game gives air.
        return entries.get(id);
    }
}
