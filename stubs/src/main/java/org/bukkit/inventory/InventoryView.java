// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit.inventory;

public class InventoryView {
}
