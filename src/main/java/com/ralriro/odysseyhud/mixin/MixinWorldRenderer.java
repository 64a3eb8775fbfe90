/*
 * Draws floating text labels near the class_1533 entity held in the client's field_1692, by
 * injecting into render of class_761 just before its first checkEmpty call. The injected method
 * shifts and rotates the matrix stack according to the entity's method_5735 value. It gathers the
 * font, vertex provider, light and background colour once, then passes them to one helper per held
 * item kind; each helper does nothing unless the held item and its config switch match. Every row
 * goes through drawText, which centres it horizontally. An optional custom name goes above the
 * other rows through renderCustomName. The matrix state is popped after all helpers have run.
 */
package com.ralriro.odysseyhud.mixin;

import com.ralriro.odysseyhud.OdysseyHUD;
import com.ralriro.odysseyhud.handler.HandlerExplorersCompass;
import com.ralriro.odysseyhud.handler.HandlerNaturesCompass;

import java.time.LocalTime;
import java.util.Locale;

import net.minecraft.class_1158;
import net.minecraft.class_1159;
import net.minecraft.class_1533;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4184;
import net.minecraft.class_4208;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4599;
import net.minecraft.class_5250;
import net.minecraft.class_757;
import net.minecraft.class_761;
import net.minecraft.class_765;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class MixinWorldRenderer {
    /**
     * Shadowed from the target; only its method_23001 result is used, as the vertex provider
     * passed to every text draw in this frame.
     */
    @Shadow
    @Final
    private class_4599 field_20951;
    /**
     * Shadowed from the target; used once per frame through method_23839 to get the light value
     * passed to every draw for the entity.
     */
    @Shadow
    @Final
    private class_898 field_4109;
    /**
     * Read once when the instance is created, so later null checks test the value captured then,
     * not a fresh lookup.
     */
    private final class_310 client = class_310.method_1551();

    /**
     * Runs before the first (ordinal 0) checkEmpty call inside render, so labels are drawn with
     * that frame's matrixStack and camera; the parameters mirror render's own, plus the callback
     * info.
     */
    @Inject(method = "render", at = @At(value = "INVOKE", ordinal = 0, target = "Lnet/minecraft/client/render/WorldRenderer;checkEmpty(Lnet/minecraft/client/util/math/MatrixStack;)V"))
    private void render(class_4587 matrixStack, float tickDelta, long limitTime, boolean renderBlockOutline, class_4184 camera, class_757 gameRenderer, class_765 lightmapTextureManager, class_1159 positionMatrix, CallbackInfo ci) {
        // All four conditions must hold. The instanceof pattern both filters the targeted entity
        // to class_1533 and binds it, so nothing is drawn when field_1692 is null or of another
        // type.
        if (client != null && client.field_1687 != null && client.field_1724 != null && client.field_1692 instanceof class_1533 entity) {
            // fv, fh and fd are added to x, y and z. They start at zero and only the switch below
            // sets them, so a facing with no case leaves the label at the entity position shifted
            // 0.3 down.
            double fp = 0.2;
            double fh = 0.0;
            double fv = 0.0;
            double fd = 0.0;
            // entity
            double ex = entity.method_19538().method_10216();
            double ey = entity.method_19538().method_10214();
            double ez = entity.method_19538().method_10215();
            // camera
            double cx = camera.method_19326().method_10216();
            double cy = camera.method_19326().method_10214();
            double cz = camera.method_19326().method_10215();
            // field_11043 and field_11035 move z by -0.2 and +0.2, and field_11034 and field_11039
            // move x by +0.2 and -0.2. For field_11036 the net y offset is -0.3 + 0.5 = 0.2 and z
            // moves +0.3; for field_11033 it is -0.2 and z moves -0.3.
            switch (entity.method_5735()) {
                case field_11043 -> fd = -fp;
                case field_11035 -> fd = fp;
                case field_11034 -> fv = fp;
                case field_11039 -> fv = -fp;
                case field_11036 -> {
                    fh = 0.5;
                    fd = 0.3;
                }
                case field_11033 -> {
                    fh = 0.1;
                    fd = -0.3;
                }
            }
            // method_22903 here is matched by method_22909 at the end of this block, so the
            // translation, scale and rotation below do not carry over into the rest of render.
            matrixStack.method_22903();
            // Subtracting the camera position makes the offset camera-relative. For example,
            // entity x 10.5, camera x 8.0 and facing field_11034 give 10.5 - 8.0 + 0.2 = 2.7.
            matrixStack.method_22904(ex - cx + fv, ey - cy - 0.3 + fh, ez - cz + fd);
            // One text unit becomes 0.025 world units, with x and y negated. A row at y -32
            // therefore ends up 0.8 units from the origin along that axis.
            matrixStack.method_22905(-0.025f, -0.025f, 0.025f);

            // Uses the same case set as the offset switch, so every facing that received an offset
            // also receives its own rotation.
            switch (entity.method_5735()) {
                case field_11043 -> matrixStack.method_22907(new class_1158(0.0f, 0.0f, 0.0f, -1.0f));
                case field_11035 -> matrixStack.method_22907(new class_1158(0.0f, -1.0f, 0.0f, 0.0f));
                case field_11034 -> matrixStack.method_22907(new class_1158(0.0f, -0.7f, 0.0f, -0.7f));
                case field_11039 -> matrixStack.method_22907(new class_1158(0.0f, -0.7f, 0.0f, 0.7f));
                case field_11036 -> matrixStack.method_22907(new class_1158(0.0f, -0.7f, -0.7f, 0.0f));
                case field_11033 -> matrixStack.method_22907(new class_1158(0.0f, -0.7f, 0.7f, 0.0f));
            }
            class_327 font = client.field_1705.method_1756();
            class_4597.class_4598 vertex = field_20951.method_23001();
            class_1159 matrix4f = matrixStack.method_23760().method_23761();
            // Only the alpha byte is set. If the option returns 0.25, then 0.25 * 255 = 63.75
            // truncates to 63, and the shift gives 0x3F000000, a translucent black.
            float opacity = class_310.method_1551().field_1690.method_19343(0.25f);
            int backgroundColor = (int) (opacity * 255.0f) << 24;
            int light = field_4109.method_23839(entity, tickDelta);
            class_1937 world = client.field_1687;
            this.renderClock(matrix4f, vertex, font, entity, backgroundColor, light, world);
            this.renderCompass(matrix4f, vertex, font, entity, backgroundColor, light);
            this.renderRecoveryCompass(matrix4f, vertex, font, entity, backgroundColor, light);
            // The two mod helpers are only reached when isModLoaded is true, so their ModItem
            // lookups never run without the mod present.
            if (HandlerNaturesCompass.isModLoaded()) this.renderNatureCompass(matrix4f, vertex, font, entity, backgroundColor, light);
            if (HandlerExplorersCompass.isModLoaded()) this.renderExplorersCompass(matrix4f, vertex, font, entity, backgroundColor, light);
            matrixStack.method_22909();
        }
    }

    /**
     * Draws the world time (the wall-clock time in the Real modes) for a clock frame, below an
     * optional custom name.
     */
    private void renderClock(class_1159 matrix4f, class_4597 vertex, class_327 font, class_1533 entity, int backgroundColor, int light, class_1937 world) {
        // The held item must equal class_1802.field_8557 and itemFrameClock must be on. The custom
        // name row at y -32 is drawn before the time row at 0.
        if (entity.method_6940().method_7909().equals(class_1802.field_8557) && OdysseyHUD.CONFIG.itemFrameClock) {
            renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
            // Starts as an empty literal, which is what gets drawn if clockMode matches no case.
            class_5250 text = class_2561.method_43470("");
            long time = world.method_8532();
            switch (OdysseyHUD.CONFIG.clockMode) {
                case Game12Hours -> {
                    // Each 1000 ticks counts as one hour, with tick 0 mapped to hour 6, and % 24
                    // wraps later days. Time 18000 gives (18 + 6) % 24 = 0; time 6500 gives hour
                    // 12 and minute 60 * 500 / 1000 = 30.
                    int hour = (int) ((time / 1000 + 6) % 24);
                    int minute = (int) (60 * (time % 1000) / 1000);
                    // midnight shows as 12 AM
                    int hourDisplay = (hour == 0) ? 12 : (hour <= 12) ? hour : (hour - 12);
                    // Hours 12 to 23 are PM. With the display rule above, hour 12 shows 12 PM and
                    // hour 15 shows 3 PM.
                    String hourSystem = (hour >= 12) ? "PM" : "AM";
                    // When method_29960 of the world's method_8597 value is true, the same
                    // translation key is filled with fixed strings instead of the computed hour
                    // and minute.
                    if (!world.method_8597().method_29960()) {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem12", hourDisplay, OdysseyHUD.numberFormat(minute), hourSystem);
                    } else {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem12", "\u00a7kD NU", "\u00a7kTS", "\u00a7kAM");
                    }
                }
                case Game24Hours -> {
                    int hour = (int) ((time / 1000 + 6) % 24);
                    int minute = (int) (60 * (time % 1000) / 1000);
                    if (!world.method_8597().method_29960()) {
                        // numberFormat is applied to both hour and minute here. In the 12-hour
                        // modes it is applied only to minute, and hourDisplay is passed as a plain
                        // int.
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem24", OdysseyHUD.numberFormat(hour), OdysseyHUD.numberFormat(minute));
                    } else {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem24", "\u00a7kNU", "\u00a7kTS");
                    }
                }
                case Real12Hours -> {
                    // LocalTime.now reads the system clock in the default time zone, so the Real
                    // modes show that time rather than the world time read above.
                    LocalTime now = LocalTime.now();
                    int hour = now.getHour();
                    int minute = now.getMinute();
                    // midnight shows as 12 AM
                    int hourDisplay = (hour == 0) ? 12 : (hour <= 12) ? hour : (hour - 12);
                    String hourSystem = (hour >= 12) ? "PM" : "AM";
                    if (!world.method_8597().method_29960()) {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem12", hourDisplay, OdysseyHUD.numberFormat(minute), hourSystem);
                    } else {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem12", "\u00a7kD NU", "\u00a7kTS", "\u00a7kAM");
                    }
                }
                case Real24Hours -> {
                    LocalTime now = LocalTime.now();
                    int hour = now.getHour();
                    int minute = now.getMinute();
                    if (!world.method_8597().method_29960()) {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem24", OdysseyHUD.numberFormat(hour), OdysseyHUD.numberFormat(minute));
                    } else {
                        text = class_2561.method_43469("odysseyhud.clock.hud.displaySystem24", "\u00a7kNU", "\u00a7kTS");
                    }
                }
            }
            drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
        }
    }

    /**
     * Picks one of three layouts from the stack's tag. A LodestonePos compound gives a dimension
     * row and a coordinate row. A LodestoneDimension key alone gives one lodestoneInfo row.
     * Neither gives the entity's own block position. The first two are gated by
     * itemFrameLodestoneCompass and the last by itemFrameCompass.
     */
    private void renderCompass(class_1159 matrix4f, class_4597 vertex, class_327 font, class_1533 entity, int backgroundColor, int light) {
        if (entity.method_6940().method_7909().equals(class_1802.field_8251)) {
            // LodestonePos is tested before LodestoneDimension, so a tag holding both takes the
            // coordinate layout.
            if (entity.method_6940().method_7948().method_10545("LodestonePos")) {
                if (OdysseyHUD.CONFIG.itemFrameLodestoneCompass) {
                    renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
                    int x = entity.method_6940().method_7948().method_10562("LodestonePos").method_10550("X");
                    int y = entity.method_6940().method_7948().method_10562("LodestonePos").method_10550("Y");
                    int z = entity.method_6940().method_7948().method_10562("LodestonePos").method_10550("Z");
                    class_5250 text = class_2561.method_43473();
                    // The LodestoneDimension id string is passed through
                    // OdysseyHUD.getDimensionsPath and drawn as literal text at y -6, above the
                    // coordinates at 6.
                    class_5250 info = class_2561.method_43470(OdysseyHUD.getDimensionsPath(entity.method_6940().method_7948().method_10558("LodestoneDimension")));
                    // gpsMode selects the translation key; any other mode leaves text at its
                    // initial method_43473 value.
                    switch (OdysseyHUD.CONFIG.gpsMode) {
                        case XYZ -> text = class_2561.method_43469("odysseyhud.itemFrame.xyz", x, y, z);
                        case XZ -> text = class_2561.method_43469("odysseyhud.itemFrame.xz", x, z);
                        case XYZnoString -> text = class_2561.method_43469("odysseyhud.itemFrame.xyzNoString", x, y, z);
                        case XZnoString -> text = class_2561.method_43469("odysseyhud.itemFrame.xzNoString", x, z);
                    }
                    drawText(info, -6, matrix4f, vertex, font, backgroundColor, light);
                    drawText(text, 6, matrix4f, vertex, font, backgroundColor, light);
                }
            } else if (entity.method_6940().method_7948().method_10545("LodestoneDimension")) {
                if (OdysseyHUD.CONFIG.itemFrameLodestoneCompass) {
                    renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
                    class_5250 text = class_2561.method_43471("odysseyhud.compass.lodestoneInfo");
                    drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
                }
            } else {
                if (OdysseyHUD.CONFIG.itemFrameCompass) {
                    renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
                    class_5250 text = class_2561.method_43473();
                    // Uses the entity's own integer block coordinates, and compassMode rather than
                    // gpsMode chooses the format.
                    int x = entity.method_31477();
                    int y = entity.method_31478();
                    int z = entity.method_31479();
                    switch (OdysseyHUD.CONFIG.compassMode) {
                        case XYZ -> text = class_2561.method_43469("odysseyhud.itemFrame.xyz", x, y, z);
                        case XZ -> text = class_2561.method_43469("odysseyhud.itemFrame.xz", x, z);
                        case XYZnoString -> text = class_2561.method_43469("odysseyhud.itemFrame.xyzNoString", x, y, z);
                        case XZnoString -> text = class_2561.method_43469("odysseyhud.itemFrame.xzNoString", x, z);
                    }
                    drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
                }
            }
        }
    }

    private void renderRecoveryCompass(class_1159 matrix4f, class_4597 vertex, class_327 font, class_1533 entity, int backgroundColor, int light) {
        if (entity.method_6940().method_7909().equals(class_1802.field_38747) && OdysseyHUD.CONFIG.itemFrameRecoveryCompass) {
            renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
            assert client.field_1724 != null;
            // method_43122 returns an Optional. When it holds a value, its position gives the
            // coordinate row and its dimension key gives the info row; otherwise a single
            // deathInfo row is drawn at 0.
            if (client.field_1724.method_43122().isPresent()) {
                int x = client.field_1724.method_43122().get().method_19446().method_10263();
                int y = client.field_1724.method_43122().get().method_19446().method_10264();
                int z = client.field_1724.method_43122().get().method_19446().method_10260();
                // Formatted directly with Locale.ROOT, so no config mode applies and the output
                // does not depend on the default locale, for example 12, -64, 300.
                class_5250 text = class_2561.method_43470(String.format(Locale.ROOT, "%d, %d, %d", x, y, z));
                class_5250 info = class_2561.method_43470(OdysseyHUD.getDimensionsPath(client.field_1724.method_43122().get().method_19442().method_29177().toString()));
                drawText(info, -6, matrix4f, vertex, font, backgroundColor, light);
                drawText(text, 6, matrix4f, vertex, font, backgroundColor, light);
            } else {
                class_5250 text = class_2561.method_43471("odysseyhud.recoveryCompass.deathInfo");
                drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
            }
        }
    }

    /**
     * Draws only when the mod is loaded, the held stack matches HandlerNaturesCompass.ModItem
     * through method_7929, and naturesCompass is on.
     */
    private void renderNatureCompass(class_1159 matrix4f, class_4597 vertex, class_327 font, class_1533 entity, int backgroundColor, int light) {
        if (HandlerNaturesCompass.isModLoaded() && entity.method_6940().method_7929(HandlerNaturesCompass.ModItem()) && OdysseyHUD.CONFIG.naturesCompass) {
            renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
            // A BiomeID key selects the two-row layout, with FoundX and FoundZ read from the same
            // tag. Without it, the shared odysseyhud.compass.lodestoneInfo text is drawn.
            if (entity.method_6940().method_7948().method_10545("BiomeID")) {
                int x = entity.method_6940().method_7948().method_10550("FoundX");
                int z = entity.method_6940().method_7948().method_10550("FoundZ");
                class_5250 biomesName = OdysseyHUD.getBiomesPath(entity.method_6940().method_7948().method_10558("BiomeID"));
                class_5250 biomesPos = class_2561.method_43473();
                // Only the two XZ formats are handled; any other mode leaves biomesPos at its
                // initial value, though it is still drawn.
                switch (OdysseyHUD.CONFIG.naturesCompassMode) {
                    case XZnoString -> biomesPos = class_2561.method_43469("odysseyhud.itemFrame.xzNoString", x, z);
                    case XZ -> biomesPos = class_2561.method_43469("odysseyhud.itemFrame.xz", x, z);
                }
                drawText(biomesName, -6, matrix4f, vertex, font, backgroundColor, light);
                drawText(biomesPos, 6, matrix4f, vertex, font, backgroundColor, light);
            } else {
                class_5250 text = class_2561.method_43471("odysseyhud.compass.lodestoneInfo");
                drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
            }
        }
    }

    /**
     * Follows the same flow as renderNatureCompass, with StructureID, getStructuresPath and
     * explorersCompassMode in place of the biome key, helper and mode.
     */
    private void renderExplorersCompass(class_1159 matrix4f, class_4597 vertex, class_327 font, class_1533 entity, int backgroundColor, int light) {
        if (HandlerExplorersCompass.isModLoaded() && entity.method_6940().method_7929(HandlerExplorersCompass.ModItem()) && OdysseyHUD.CONFIG.explorersCompass) {
            renderCustomName(entity, matrix4f, vertex, font, backgroundColor, light);
            if (entity.method_6940().method_7948().method_10545("StructureID")) {
                int x = entity.method_6940().method_7948().method_10550("FoundX");
                int z = entity.method_6940().method_7948().method_10550("FoundZ");
                class_5250 structuresName = OdysseyHUD.getStructuresPath(entity.method_6940().method_7948().method_10558("StructureID"));
                class_5250 structuresPos = class_2561.method_43473();
                switch (OdysseyHUD.CONFIG.explorersCompassMode) {
                    case XZnoString -> structuresPos = class_2561.method_43469("odysseyhud.itemFrame.xzNoString", x, z);
                    case XZ -> structuresPos = class_2561.method_43469("odysseyhud.itemFrame.xz", x, z);
                }
                drawText(structuresName, -6, matrix4f, vertex, font, backgroundColor, light);
                drawText(structuresPos, 6, matrix4f, vertex, font, backgroundColor, light);
            } else {
                class_5250 text = class_2561.method_43471("odysseyhud.compass.lodestoneInfo");
                drawText(text, 0, matrix4f, vertex, font, backgroundColor, light);
            }
        }
    }

    /**
     * Draws only when method_7938 reports true, at y -32, so the name sits above the rows at -6, 0
     * and 6 that the callers draw.
     */
    private void renderCustomName(class_1533 entity, class_1159 matrix4f, class_4597 vertex, class_327 font, int backgroundColor, int light) {
        if (entity.method_6940().method_7938()) {
            class_5250 customName = entity.method_6940().method_7964().method_27661();
            drawText(customName, -32, matrix4f, vertex, font, backgroundColor, light);
        }
    }

    /**
     * Each label is drawn twice at the same spot. The first pass uses colour 0x20FFFFFF with the
     * flag true and the background colour. The second uses -1 (all bits set, opaque white) with
     * the flag false and background 0. x is minus half the width, so text 50 wide runs from -25 to
     * 25.
     */
    private void drawText(class_5250 text, int y, class_1159 matrix4f, class_4597 vertex, class_327 font, int backgroundColor, int light) {
        font.method_30882(text, -getWidth(text), y, 0x20FFFFFF, false, matrix4f, vertex, true, backgroundColor, light);
        font.method_30882(text, -getWidth(text), y, -1, false, matrix4f, vertex, false, 0, light);
    }

    /**
     * Measures with the client's font rather than the one passed to drawText, and integer division
     * rounds down, so a width of 51 gives 25.
     */
    private int getWidth(class_5250 text) {
        return client.field_1705.method_1756().method_27525(text) / 2;
    }
}
