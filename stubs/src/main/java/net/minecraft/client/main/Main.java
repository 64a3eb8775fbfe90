// Stand-in game: loads the mod as the Fabric loader would and renders one item frame, or runs the Forge lifecycle.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralriro.odysseyhud.handler.HandlerCurios;
import com.ralriro.odysseyhud.mixin.MixinWorldRenderer;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.SlotTypeMessage;

public class Main {
    private static final List<String> OTHER_MODS = List.of("naturescompass", "explorerscompass");
    public static final Map<String, Item> FORGE_ITEMS = Map.of("clock", new Item(), "compass", new Item());

    static {
        // The game's bootstrap: the vanilla items, then those of the two other mods.
        class_1802.field_8557.getClass();
        for (String mod : OTHER_MODS) class_2378.field_11142.register(new class_2960(mod, mod), new class_1792());
    }

    /**
     * Takes an item id and KEY=VALUE words, or forge and worn item names, and prints the recorded
     * draws or the lifecycle lines; the game's main instead parses launch options and starts the
     * client.
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.out.println("usage: ITEM [KEY=VALUE ...] | forge [ITEM ...]");
        } else if (args[0].equals("forge")) {
            forge(List.of(args).subList(1, args.length).toArray(String[]::new)).forEach(System.out::println);
        } else {
            for (class_327.Draw draw : render(args)) {
                System.out.printf("%4.0f %s  (x %.0f, colour %08x, background %08x)%n", draw.y(), draw.text(), draw.x(), draw.color(), draw.background());
            }
        }
    }

    public static List<class_327.Draw> render(String... args) throws Exception {
        JsonObject mod = json("fabric.mod.json");
        FabricLoader.getInstance().mods.add(mod.get("id").getAsString());
        FabricLoader.getInstance().mods.addAll(OTHER_MODS);
        class_5250.loadLanguage(mod.get("id").getAsString());
        // Only client entrypoints run, each through a public no-argument constructor; the Fabric
        // loader runs main entrypoints first.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        class_1792 framed = class_2378.field_11142.method_10223(identifier(args[0]));
        if (framed == null) throw new IllegalArgumentException("unknown item " + args[0]);
        class_1799 stack = new class_1799(framed);
        long time = 0;
        boolean fixedTime = false;
        class_2350 facing = class_2350.field_11043;
        class_2338 pos = new class_2338(0, 64, 0);
        Optional<class_4208> death = Optional.empty();
        for (String arg : List.of(args).subList(1, args.length)) {
            String key = arg.substring(0, arg.indexOf('=')), value = arg.substring(arg.indexOf('=') + 1);
            switch (key) {
                case "time" -> time = Long.parseLong(value);
                case "fixedTime" -> fixedTime = Boolean.parseBoolean(value);
                case "facing" -> facing = class_2350.values()[List.of("down", "up", "north", "south", "west", "east").indexOf(value)];
                case "pos" -> pos = blockPos(value);
                case "name" -> stack.method_7977(class_2561.method_43470(value));
                case "death" -> {
                    int comma = value.indexOf(',');
                    death = Optional.of(new class_4208(new class_5321(identifier(value.substring(0, comma))), blockPos(value.substring(comma + 1))));
                }
                default -> stack.method_7948().put(key, value.matches("-?\\d+(,-?\\d+){2}") ? compound(blockPos(value)) : value.matches("-?\\d+") ? Integer.valueOf(value) : value);
            }
        }
        class_310 client = new class_310();
        client.field_1687 = new class_1937(time, new class_2874(fixedTime));
        client.field_1724 = new class_746(death);
        client.field_1692 = new class_1533(pos, facing, stack);
        client.field_1705 = new class_329(new class_327());
        client.field_1690 = new class_315();
        // What Mixin would merge into class_761: the shadow fields set, the injection called at its point in render.
        JsonObject mixins = json(mod.getAsJsonArray("mixins").get(0).getAsString());
        // Only the first mixin config and the first class in its client list are used; Mixin
        // applies all of them.
        Class<?> mixin = Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
        MixinWorldRenderer worldRenderer = new MixinWorldRenderer() {};
        set(mixin.getDeclaredField("field_20951"), worldRenderer, new class_4599());
        set(mixin.getDeclaredField("field_4109"), worldRenderer, new class_898());
        Method render = mixin.getDeclaredMethod("render", class_4587.class, float.class, long.class, boolean.class, class_4184.class, class_757.class, class_765.class, class_1159.class, CallbackInfo.class);
        render.setAccessible(true);
        // The injection runs once by reflection, with the camera at 0.5, 65.6, -2.5 and tick delta
        // 1, where the game renders every frame.
        render.invoke(worldRenderer, new class_4587(), 1.0f, 0L, false, new class_4184(new class_243(0.5, 65.6, -2.5)), new class_757(), new class_765(), new class_1159(), new CallbackInfo("render", false));
        return client.field_1705.method_1756().draws;
    }

    public static List<String> forge(String... worn) throws Exception {
        ModList.get().mods.addAll(List.of("odysseyhud", "curios"));
        // Like Forge, scan the mod's classes for @Mod and for subscribers of the mod event bus.
        Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                // Each class file is loaded by name to read its annotations; Forge reads them from
                // a bytecode scan.
                Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader());
                if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
            }
        }
        List<String> out = new ArrayList<>();
        post(subscribers, new InterModEnqueueEvent());
        for (InterModComms.IMCMessage message : InterModComms.getMessages("curios")) {
            SlotTypeMessage slotType = (SlotTypeMessage) message.messageSupplier().get();
            out.add("curios received " + message.method() + ": slot " + slotType.identifier() + ", icon " + slotType.icon());
        }
        TextureStitchEvent.Pre stitch = new TextureStitchEvent.Pre();
        post(subscribers, stitch);
        for (ResourceLocation sprite : stitch.sprites) {
            boolean found = Main.class.getResource("/assets/" + sprite.namespace() + "/textures/" + sprite.path() + ".png") != null;
            out.add("sprite " + sprite + (found ? ", texture found" : ", texture missing"));
        }
        Player player = wear(worn);
        for (String item : List.of("clock", "compass")) out.add("hasCuriosItem " + item + " " + HandlerCurios.hasCuriosItem(player, FORGE_ITEMS.get(item)));
        return out;
    }

    public static Player wear(String... items) {
        Player player = new Player();
        CuriosApi.WORN.put(player, Stream.of(items).map(item -> new SlotResult(item, FORGE_ITEMS.get(item))).toList());
        return player;
    }

    private static void post(List<Class<?>> subscribers, Object event) throws Exception {
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
            }
        }
    }

    private static JsonObject json(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static class_2960 identifier(String id) {
        return id.contains(":") ? new class_2960(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : new class_2960("minecraft", id);
    }

    private static class_2338 blockPos(String xyz) {
        String[] parts = xyz.split(",");
        return new class_2338(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static class_2487 compound(class_2338 pos) {
        class_2487 compound = new class_2487();
        compound.put("X", pos.method_10263());
        compound.put("Y", pos.method_10264());
        compound.put("Z", pos.method_10260());
        return compound;
    }

    private static void set(Field field, Object target, Object value) throws Exception {
        field.setAccessible(true);
        field.set(target, value);
    }
}
