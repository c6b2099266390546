// Stand-in for Minecraft's entity: prints the sounds it plays.
package net.minecraft;

public class class_1297 {
    public void method_5783(class_3414 sound, float volume, float pitch) {
        System.out.println("[sound] " + sound.id());
    }
}
