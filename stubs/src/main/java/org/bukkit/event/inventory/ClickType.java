// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT;

    public boolean isLeftClick() { return this == LEFT; }
}
