package net.evteria.noswiftnessfov.mixin;

import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Both redirects set require = 0, so whichever method_3118 signature exists is patched and the
 * other is skipped without failing the load.
 */
@Mixin(class_742.class)
public class AbstractClientPlayerEntityMixin {

    /**
     * Shared identifier for the Swiftness modifier.
     */
    @Unique
    private static final class_2960 SWIFTNESS_MODIFIER_ID = class_2960.method_60656("effect.speed");

    /**
     * Redirect the call to getAttributeValue within method_3118 (FOV calculation).
     */
    @Redirect(
            method = "method_3118()F",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_742;method_45325(Lnet/minecraft/class_6880;)D"
            ),
            require = 0
    )
    private double redirectGetAttributeValue121(class_742 player, class_6880<class_1320> attribute) {
        return getSpeedValueWithoutSwiftness(player, attribute);
    }

    /**
     * Redirect the call to getAttributeValue within method_3118 (FOV calculation, alternate signature).
     */
    @Redirect(
            method = "method_3118(ZF)F",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_742;method_45325(Lnet/minecraft/class_6880;)D"
            ),
            require = 0
    )
    private double redirectGetAttributeValue121_10(class_742 player, class_6880<class_1320> attribute) {
        return getSpeedValueWithoutSwiftness(player, attribute);
    }

    /**
     * Shared logic to get the speed value without the Swiftness effect.
     */
    @Unique
    private double getSpeedValueWithoutSwiftness(class_742 player, class_6880<class_1320> attribute) {
        // An attribute entry with no registry key maps to "", which never matches below and so
        // takes the plain method_45325 read.
        String attributeId = attribute.method_40230()
                .map(key -> key.method_29177().toString())
                .orElse("");

        if ("minecraft:generic.movement_speed".equals(attributeId)
                || "minecraft:movement_speed".equals(attributeId)) {
            class_1324 instance = player.method_5996(attribute);
            if (instance != null) {
                class_1322 swiftnessModifier = instance.method_6199(SWIFTNESS_MODIFIER_ID);
                // With no modifier under SWIFTNESS_MODIFIER_ID, control falls through to the
                // unchanged method_45325 value.
                if (swiftnessModifier != null) {
                    // Temporarily remove the modifier to compute the value without it
                    instance.method_6202(swiftnessModifier);
                    // This read must stay between the removal and the re-add; returning or
                    // throwing before the re-add would leave the modifier off the instance.
                    double valWithoutSwiftness = instance.method_6194();
                    // Re-add immediately
                    instance.method_26835(swiftnessModifier);
                    return valWithoutSwiftness;
                }
            }
        }

        // Fallback when no Swiftness modifier applies or for other attributes
        return player.method_45325(attribute);
    }
}
