// Stand-in for Cloth Config's holder of a loaded config.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    T getConfig();
}
