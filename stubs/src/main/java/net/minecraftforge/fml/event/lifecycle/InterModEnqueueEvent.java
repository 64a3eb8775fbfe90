// Stand-in for Forge's lifecycle event in which mods send their inter-mod messages.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent {
}
