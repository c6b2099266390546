// Stand-in for Cloth Config's Gson serializer: reads config/NAME.json in the working folder,
// writing the defaults there where it is missing.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private final Class<T> type;

    public GsonConfigSerializer(Class<T> type) {
        this.type = type;
    }

    public T load() {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Path file = Path.of("config", type.getAnnotation(Config.class).name() + ".json");
        try {
            if (Files.exists(file)) return gson.fromJson(Files.readString(file), type);
            T defaults = gson.fromJson("{}", type);
            Files.createDirectories(file.getParent());
            Files.writeString(file, gson.toJson(defaults));
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
