/*
 * A Bukkit plugin that logs a line when it is enabled or disabled and answers a handful of player
 * chat commands. onCommand dispatches on the typed label, compared case-insensitively, through a
 * chain of if blocks. Each block needs the sender to be a Player and ends the method by returning.
 * The /ty and /warn commands look up an online player by name, message that player, and report the
 * result to the sender.
 */
package me._Stamp_.SimpleCommands;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleCommandsMain extends JavaPlugin {

	/**
	 * One shared logger named "Minecraft" is used for both lifecycle messages; the plugin name is
	 * joined to the text with no separating space.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	
	 @Override
	 public void onEnable(){
		 logger.info(this.getDescription().getName() + "Has Been Enabled!" );
		 
	 }
	 
	 @Override
	 public void onDisable(){
		 logger.info(this.getDescription().getName() + "Has Been Disabled!" );
	 }

	 @Override
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 // Dispatch checks the typed label rather than the command's registered name, so only
		 // these exact words select a branch, in any letter case. A console sender fails every
		 // instanceof check and falls through to the final message.
		 if(label.equalsIgnoreCase("sch") && sender instanceof Player){
			 Player p = (Player)sender;
			 p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "=================================");
			 p.sendMessage(ChatColor.GOLD+ "" + ChatColor.BOLD + "              Simple Commands            ");
			 p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "=================================");
			 p.sendMessage(ChatColor.AQUA + "" + ChatColor.ITALIC + "You can define the server name in your server.properties");
			 p.sendMessage(ChatColor.AQUA + "" + ChatColor.ITALIC + "How to use '/ty'. /ty <NAME> E.G. /ty Notch");
			 return true;
		 }
		 if(label.equalsIgnoreCase("sn") && sender instanceof Player){
			 Player p = (Player) sender;
			 p.sendMessage(ChatColor.GOLD + "The server name is " + Bukkit.getServerName());
			 return true;
		 }
		 if(label.equalsIgnoreCase("welcome") && sender instanceof Player){
			 Player p = (Player) sender;
			 // chat() makes the player send the text as their own chat message, so all players see
			 // it under the sender's name rather than it going only to the sender.
			 p.chat(ChatColor.GOLD + "Welcome! I hope you have a good time at " + ChatColor.YELLOW + Bukkit.getServerName() + ChatColor.GOLD + " :D");
			 return true;
		 }
		 if(label.equalsIgnoreCase("wb") && sender instanceof Player){
			 Player p = (Player) sender;
			 p.chat(ChatColor.GOLD +"Welcome back! :D");
			 return true;
		 }
		 if(label.equalsIgnoreCase("ty") && sender instanceof Player){
			 Player p = (Player) sender;
			 // Exactly one argument is accepted; "/ty" alone or "/ty a b" goes to the else branch.
			 if(args.length == 1) {
				 boolean playerFound = false;
				 // Linear scan of online players with a case-insensitive whole-name match. "/ty
				 // notch" finds "Notch" but "/ty Not" finds no one. The break keeps the first
				 // match only, so at most one player is thanked.
				 for(Player playerToThank : Bukkit.getServer().getOnlinePlayers()) {
					 if(playerToThank.getName().equalsIgnoreCase(args[0])) {
						 playerToThank.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Thanks ~" + ChatColor.YELLOW + "" + ChatColor.BOLD+ p.getName());
						 p.sendMessage(ChatColor.GOLD + ""+ ChatColor.GOLD + "You have successfuly thanked  " + ChatColor.YELLOW +"" + ChatColor.BOLD + playerToThank.getName() + ChatColor.GOLD + ChatColor.BOLD + "!");
						 playerFound = true;
						 break;
					 }
				 }
				 // The flag is still false only when no online name matched; the error block
				 // echoes args[0] back so the sender can check the spelling.
				 if(playerFound == false) {
					 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "=================================");
					 p.sendMessage(ChatColor.RED+ "" + ChatColor.BOLD + "              ERROR            ");
					 p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "=================================");
					 p.sendMessage(ChatColor.BLUE + "" + ChatColor.ITALIC + "Heres some things that might of went wrong...");
					 p.sendMessage(ChatColor.AQUA+ "" + ChatColor.ITALIC + "The name you entered is wrong.");
					 p.sendMessage(ChatColor.AQUA+ "" + ChatColor.ITALIC + "The player you entered is offline.");
					 p.sendMessage(ChatColor.DARK_RED + "" + ChatColor.BOLD + "=================================");
					 p.sendMessage(ChatColor.DARK_PURPLE+ "" + ChatColor.BOLD + "     Command you entered...      ");
					 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "=================================");
					 p.sendMessage(ChatColor.LIGHT_PURPLE+ "" + ChatColor.BOLD + "/ty " + args[0]);
					 p.sendMessage(ChatColor.LIGHT_PURPLE+ "" + ChatColor.BOLD + "(Please note that this plugin only shows the variable after the command :D)");
				 }
				 return true;
			 }
			 else {
				 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "You used incorrect arguments!");
				 return true;
			 }
		 }
		 if(label.equalsIgnoreCase("brb")  && sender instanceof Player) {
			 Player p = (Player) sender;
			 p.chat(ChatColor.BLUE + "" + ChatColor.ITALIC + "Will be right back!");
			 return true;
		 }
		 if(label.equalsIgnoreCase("warn")  && sender instanceof Player) {
			 // The permission node is checked before the cast; a sender without it gets the
			 // refusal and true.
			 if(sender.hasPermission("simplecommands.warn")) {
				 Player p = (Player)sender;
				 if(args.length == 1 ) {
					 boolean playerFound = false;
					 for(Player playerToWarn : Bukkit.getServer().getOnlinePlayers()) {
						 if(playerToWarn.getName().equalsIgnoreCase(args[0])) {
							 playerToWarn.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You have been warned, do that again and you will be punished by an admin!");
							 p.sendMessage(ChatColor.GOLD + ""+ ChatColor.GOLD + "You have successfuly warned  " + ChatColor.YELLOW +"" + ChatColor.BOLD + playerToWarn.getName() + ChatColor.GOLD + ChatColor.BOLD + "!");
							 playerFound = true;
							 break;
						 }}
						 if(playerFound == false) {
							 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "=================================");
							 p.sendMessage(ChatColor.RED+ "" + ChatColor.BOLD + "              ERROR            ");
							 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "=================================");
						 }
							 // Both argument outcomes of /warn return false, including a
							 // successful warning. Bukkit treats false as unhandled and also shows
							 // the command's usage text.
							 return false;
					 }
					 else {
						 p.sendMessage(ChatColor.DARK_RED+ "" + ChatColor.BOLD + "You used incorrect arguments!");
						 return false;
					 }
				 }else {
					 sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
					 return true;
				 }
			 }
		 // Reached for any non-Player sender and for any label matched by none of the branches
		 // above, so both cases get this same message.
		 sender.sendMessage(ChatColor.RED + "You do not have permission to use this command");
		 return true;
	 }
}
