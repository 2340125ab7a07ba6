// Stand-in for the Bukkit server: loads the plug-in and runs console lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public interface PluginManager {
		void registerEvents(Listener listener, JavaPlugin plugin);
	}

	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.configFile = Path.of("plugins", description.get("name"), "config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String[] words = console.nextLine().split(" ");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], words.length > 2);
				players.put(words[1], player);
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Every @EventHandler method gets a PlayerJoinEvent whatever its
							// parameter type, unlike Bukkit, which dispatches by event type.
							method.invoke(listener, new PlayerJoinEvent(player));
						}
					}
				}
			} else {
				String command = words[1].substring(1);
				// Any command reaches onCommand, unlike Bukkit, which routes only commands
				// declared in plugin.yml.
				plugin.onCommand(players.get(words[0]), () -> command, command, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
