/*
 * Declares the mod's user settings, which the registered AutoConfig holder stores as JSON. The
 * General values set the durability limit and choose which actions are blocked. The Tools flags
 * choose which item kinds count as protected tools.
 */
package com.seltetro.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

/**
 * The name sets the config file name, stopbreakingtools.json under the Gson serializer.
 */
@Config(name = "stopbreakingtools")
public class ModConfig implements ConfigData {

    /**
     * TransitiveObject shows the nested object's fields directly on the parent screen instead of
     * in a sub-category.
     */
    @ConfigEntry.Gui.TransitiveObject
    public General general = new General();

    @ConfigEntry.Gui.TransitiveObject
    public Tools tools = new Tools();

    public static class General {
        /**
         * The range 1 to 1000 bounds the GUI entry. The mixin compares with <=, so with the
         * default of 10, a tool with exactly 10 uses left is already blocked.
         */
        @Comment("Durability threshold — tool actions are blocked below this value")
        @ConfigEntry.BoundedDiscrete(min = 1, max = 1000)
        public int durabilityThreshold = 10;

        @Comment("Cancel block breaking when durability is too low")
        public boolean cancelBlockBreaking = true;

        @Comment("Cancel attacking entities when durability is too low")
        public boolean cancelAttack = true;

        @Comment("Play warning sound when durability is too low")
        public boolean playWarningSound = true;
    }

    /**
     * Each flag gates one item-tag check in isTool. If all five are off, no stack counts as a
     * tool, and every check returns early.
     */
    public static class Tools {
        @Comment("Enable protection for axes")
        public boolean protectAxes = true;

        @Comment("Enable protection for pickaxes")
        public boolean protectPickaxes = true;

        @Comment("Enable protection for shovels")
        public boolean protectShovels = true;

        @Comment("Enable protection for swords")
        public boolean protectSwords = true;

        @Comment("Enable protection for hoes")
        public boolean protectHoes = true;
    }
}
