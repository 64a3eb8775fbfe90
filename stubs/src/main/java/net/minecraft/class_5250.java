// Stand-in for Minecraft's MutableText: a literal, or a key shown through the loaded language files.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String string;
    private final Object[] args;

    class_5250(String string, Object[] args) {
        this.string = string;
        this.args = args;
    }

    public static void loadLanguage(String namespace) throws Exception {
        try (InputStream in = class_5250.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class));
        }
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(string, args);
    }

    @Override
    public String getString() {
        if (args == null) return string;
        Object[] shown = Stream.of(args).map(arg -> arg instanceof class_2561 text ? text.getString() : arg).toArray();
        // Java's format syntax applies here; the game's translations accept only %s, %1$s-style
        // and %% placeholders.
        return String.format(Locale.ROOT, LANGUAGE.getOrDefault(string, string), shown);
    }
}
