// Stand-in for the comment annotation of the Jankson that Cloth Config shades.
package me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson;

public @interface Comment {
    String value();
}
