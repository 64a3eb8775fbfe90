// Stand-in for Curios' SlotTypeMessage: a slot type to register, with its icon.
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

public record SlotTypeMessage(String identifier, ResourceLocation icon) {
    public static final String REGISTER_TYPE = "register_type";

    /**
     * Unlike Curios' builder, this one sets only the icon, with no size or priority.
     */
    public static class Builder {
        private final String identifier;
        private ResourceLocation icon;

        public Builder(String identifier) {
            this.identifier = identifier;
        }

        public Builder icon(ResourceLocation icon) {
            this.icon = icon;
            return this;
        }

        public SlotTypeMessage build() {
            return new SlotTypeMessage(identifier, icon);
        }
    }
}
