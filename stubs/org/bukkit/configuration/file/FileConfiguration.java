// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public void set(String path, Object value) {
		put(path, value);
	}

	public String getString(String path) {
		return (String) get(path);
	}

	/**
	 * The deep flag is ignored, unlike Bukkit, where true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return keySet();
	}
}
