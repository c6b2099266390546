// Stand-in for Minecraft's item stack: an item named by its one tag, "air" when empty.
package net.minecraft;

public record class_1799(String item, int method_7936, int method_7919) {
    public boolean method_7960() {
        return item.equals("air");
    }

    public boolean method_31573(class_6862 tag) {
        return item.equals(tag.id());
    }
}
