// Stand-in for Cloth Config's config screen hints; nothing here reads them.
package me.shedaniel.autoconfig.annotation;

public @interface ConfigEntry {
    @interface Gui {
        @interface TransitiveObject {}
    }

    @interface BoundedDiscrete {
        long min();
        long max();
    }
}
