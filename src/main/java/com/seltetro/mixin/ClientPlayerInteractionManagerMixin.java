/*
 * Hooks the start of two client methods of class_636 and inspects the stack that method_5998
 * returns for class_1268.field_5808. When isTool accepts the stack, the remaining durability
 * (method_7936 minus method_7919) is shown through method_7353. At or below the configured
 * threshold, a warning is also shown, a sound may play and the call may be cancelled. The config
 * is re-read on every call. Each handler keeps its own sound flag, so the sound plays once per
 * blocked streak.
 */
package com.seltetro.mixin;

import com.seltetro.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * These are per mixin instance. A flag is cleared after the first warning sound and set again
     * only when its handler reaches the end. Early returns for a null player, an empty stack or a
     * non-tool leave it unchanged.
     */
    @Unique private boolean playMineSoundFlag = true;
    @Unique private boolean playAttackSoundFlag = true;

    @Inject(method = "method_2918", at = @At("HEAD"), cancellable = true)
    private void onStartAttacking(class_1657 player, class_1297 target, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Every later step reads client.field_1724, so when it is null the original call runs
        // untouched.
        if (client.field_1724 == null) return;

        class_1799 stack = client.field_1724.method_5998(class_1268.field_5808);
        if (stack.method_7960()) return;

        ModConfig config = getConfig();
        ModConfig.General cfg = config.general;

        if (!isTool(stack, config)) return;

        // Example: a method_7936 of 250 and a method_7919 of 245 give 5 remaining. That is <= the
        // default threshold of 10, so the action is blocked.
        int remaining = stack.method_7936() - stack.method_7919();
        client.field_1724.method_7353(class_2561.method_30163("Durability: " + remaining), true);

        if (remaining <= cfg.durabilityThreshold) {
            client.field_1724.method_7353(class_2561.method_30163("§cCan't use, durability too low!"), true);

            if (cfg.playWarningSound && playAttackSoundFlag) {
                client.field_1724.method_5783(class_3417.field_17265, 1.0f, 1.0f);
                playAttackSoundFlag = false;
            }

            // If cancelAttack is off, control falls through to the reset below, so the sound
            // repeats on every low-durability attack.
            if (cfg.cancelAttack) {
                ci.cancel();
                return;
            }
        }
        playAttackSoundFlag = true;
    }

    /**
     * Mirrors onStartAttacking but uses playMineSoundFlag and cancelBlockBreaking, and cancels by
     * forcing a return value.
     */
    @Inject(method = "method_2910", at = @At("HEAD"), cancellable = true)
    private void onStartBreaking(class_2338 pos, class_2350 direction, CallbackInfoReturnable<Boolean> cir) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        class_1799 stack = client.field_1724.method_5998(class_1268.field_5808);
        if (stack.method_7960()) return;

        ModConfig config = getConfig();
        ModConfig.General cfg = config.general;

        if (!isTool(stack, config)) return;

        int remaining = stack.method_7936() - stack.method_7919();
        client.field_1724.method_7353(class_2561.method_30163("Durability: " + remaining), true);

        if (remaining <= cfg.durabilityThreshold) {
            client.field_1724.method_7353(class_2561.method_30163("§cCan't mine, durability too low!"), true);

            if (cfg.playWarningSound && playMineSoundFlag) {
                client.field_1724.method_5783(class_3417.field_17265, 1.0f, 1.0f);
                playMineSoundFlag = false;
            }

            if (cfg.cancelBlockBreaking) {
                // This makes the injected method return false with its body skipped.
                cir.setReturnValue(false);
                cir.cancel();
                return;
            }
        }
        playMineSoundFlag = true;
    }

    /**
     * The checks run in order and stop at the first enabled category whose tag matches through
     * method_31573. A stack that matches only disabled categories returns false.
     */
    @Unique
    private boolean isTool(class_1799 stack, ModConfig config) {
        ModConfig.Tools tools = config.tools;

        if (tools.protectAxes && stack.method_31573(class_3489.field_42612)) return true;
        if (tools.protectPickaxes && stack.method_31573(class_3489.field_42614)) return true;
        if (tools.protectShovels && stack.method_31573(class_3489.field_42615)) return true;
        if (tools.protectSwords && stack.method_31573(class_3489.field_42611)) return true;
        if (tools.protectHoes && stack.method_31573(class_3489.field_42613)) return true;

        return false;
    }

    @Unique
    private ModConfig getConfig() {
        // Fetching on every call lets saved config changes apply to the next attack or break.
        return AutoConfig.getConfigHolder(ModConfig.class).getConfig();
    }
}
