// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public static final Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final File config = new File("plugins/" + description.get("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    public interface Config { String getString(String path); }
    public void onEnable() {}
    public void onDisable() {}
    public Command getCommand(String name) {
        return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
    }
    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        try { if (!config.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath()); } catch (Exception e) { throw new RuntimeException(e); }
    }
    public Config getConfig() {
        // Rereads the file on every lookup, unlike Bukkit, which caches the loaded config until
        // reloadConfig.
        return path -> {
            try {
                Object value = new Yaml().load(Files.readString(config.toPath()));
                for (String key : path.split("\\.")) value = ((Map<?, ?>) value).get(key);
                return (String) value;
            } catch (Exception e) { throw new RuntimeException(e); }
        };
    }
}
