// Stand-in for Cloth Config's config type.
package me.shedaniel.autoconfig;

/**
 * Empty here; Cloth Config's adds a validatePostLoad hook.
 */
public interface ConfigData {}
