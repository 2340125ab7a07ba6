/*
 * Stores one bug report per sender name in the plugin config and lets holders of bugs.admin list
 * them. Joining resets a player's entry to a single space in the loaded config. /bug writes, saves
 * and reloads the config. /bugs lists entries only for online players, skipping null or blank
 * ones.
 */
package me.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable() {
		// Registers this class as a listener so onJoin receives join events.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
    	

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		FileConfiguration config = this.getConfig();
		if (cmd.getName().equalsIgnoreCase("bug"))
		{
			if (args.length == 0) {
				sender.sendMessage("§d§lBugs");
				sender.sendMessage("§7§l>");
				sender.sendMessage("§7'/bug <report>' to submit a bug.");
				if (sender.hasPermission("bugs.admin")){
				  sender.sendMessage("§cAdmin > §7'/bugs' to view all the bugs");
				}
				sender.sendMessage("§7§l>");
			} else if (args.length >= 1) {

				String bugs = "";
				// Joins the arguments with a trailing space each, so ["lag","spike"] gives "lag
				// spike ".
				for (int i = 0; i < args.length; i++) {
					bugs += args[i] + " ";
				}
				
				// Keyed by sender name, so a new report replaces that sender's previous one.
				config.set(sender.getName(), bugs);
				sender.sendMessage("§7Bug has been successfuly reported!");
				for (Player online : Bukkit.getOnlinePlayers()) {
					if (online.hasPermission("bugs.admin")) {

						online.sendMessage("§c§lBug §7> " + sender.getName() + " §7reported a bug!");
						online.sendMessage("§c§lBug §7> §f" + sender.getName() + " §7" + bugs);
					}
				}
				// Writes the config to disk, then reloads it from there.
				saveConfig();
				reloadConfig();
			}
		}

		// Matches any command name containing "bugs"; "bug" alone does not match.
		if (cmd.getName().contains("bugs")) {
			if (args.length == 0) {
				if (sender.hasPermission("bugs.admin")) {
					sender.sendMessage("§c§lReported Bugs");
					sender.sendMessage("§7By currently online players.");
					sender.sendMessage("§7§l>");
					for (Player online : Bukkit.getOnlinePlayers()) {
						// Becomes false once any key exists, such as one written by onJoin.
						if(config.getKeys(true).isEmpty()) {
							sender.sendMessage("§7No bugs found");
							break;
						}else if(getConfig().getString(online.getName()) == null) {
							// this player has no entry in the config
							continue;
						}else if(getConfig().getString(online.getName()).equalsIgnoreCase(" ")) {
							continue;
						}else {
						sender.sendMessage("§f" + online.getName() + "§7 " + config.getString(online.getName()));}
						
					}
				} else {
					sender.sendMessage("§7No permissions!");
				}
			}
			return true;
		}
		return true;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		 // Not saved here, so this blank entry reaches disk only with the next save.
		 getConfig().set(e.getPlayer().getName() ," "); 
	}

}
