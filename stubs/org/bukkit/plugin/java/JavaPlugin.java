// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.nio.file.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public Path configFile;
	private final FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	/**
	 * Unlike Bukkit, this does not load lazily, so reloadConfig must run first.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config.clear();
		try {
			if (Files.exists(configFile)) {
				config.putAll(new Yaml().load(Files.readString(configFile)));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void saveConfig() {
		try {
			Files.createDirectories(configFile.getParent());
			Files.writeString(configFile, new Yaml().dump(config));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
