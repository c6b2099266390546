// Stand-in for Minecraft's player: holds the main hand's stack and prints what it is shown.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1799 mainHand;

    public class_1799 method_5998(class_1268 hand) {
        return mainHand;
    }

    public void method_7353(class_2561 text, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "") + text.string());
    }
}
