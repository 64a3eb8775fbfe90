// Stand-in for Forge's InterModComms: each message waits in the queue of the mod it is sent to.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class InterModComms {
    private static final Map<String, List<IMCMessage>> QUEUES = new HashMap<>();

    public record IMCMessage(String method, Supplier<?> messageSupplier) {
    }

    public static <T> boolean sendTo(String modId, String method, Supplier<T> thing) {
        return QUEUES.computeIfAbsent(modId, id -> new ArrayList<>()).add(new IMCMessage(method, thing));
    }

    public static List<IMCMessage> getMessages(String modId) {
        List<IMCMessage> queue = QUEUES.remove(modId);
        return queue == null ? List.of() : queue;
    }
}
