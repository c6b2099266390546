// Stand-in for Minecraft's item tags.
package net.minecraft;

public class class_3489 {
    public static final class_6862 field_42611 = new class_6862("swords");
    public static final class_6862 field_42612 = new class_6862("axes");
    public static final class_6862 field_42613 = new class_6862("hoes");
    public static final class_6862 field_42614 = new class_6862("pickaxes");
    public static final class_6862 field_42615 = new class_6862("shovels");
}
