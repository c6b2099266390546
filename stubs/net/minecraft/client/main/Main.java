// Stand-in for the game with the Fabric loader: starts the mod and its mixins, then plays lines from stdin.
package net.minecraft.client.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        JsonObject mod = resource("fabric.mod.json");
        // Only main entrypoints run, whereas a Fabric client would also run the client ones.
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        List<Class<?>> mixins = new ArrayList<>();
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = resource(file.getAsString());
            JsonArray names = config.getAsJsonArray("mixins");
            names.addAll(config.getAsJsonArray("client"));
            for (JsonElement name : names) mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
        }

        class_1657 player = new class_1657();
        class_310.method_1551().field_1724 = player;
        class_636 interactionManager = new class_636(mixins);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            boolean attack = in.next().equals("attack");
            player.mainHand = new class_1799(in.next(), in.nextInt(), in.nextInt());
            if (attack) interactionManager.method_2918(player, new class_1297());
            else System.out.println("started breaking: " + interactionManager.method_2910(null, null));
        }
    }

    private static JsonObject resource(String name) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/" + name))).getAsJsonObject();
    }
}
