/*
 * Sets the mod up when the Fabric loader starts it. It logs a greeting and then registers
 * ModConfig with a Gson JSON serializer, so the holder can be fetched later.
 */
package com.seltetro;

import com.seltetro.config.ModConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Stopbreakingtools implements ModInitializer {
    public static final String MOD_ID = "stopbreakingtools";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * This must run before the mixin calls AutoConfig.getConfigHolder, which needs ModConfig to be
     * registered already.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");

        // Register Cloth Config
        AutoConfig.register(ModConfig.class, GsonConfigSerializer::new);
    }
}
