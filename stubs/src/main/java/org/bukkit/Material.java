// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit;

public enum Material {
    AIR, STONE, WATER, LAVA, OBSIDIAN, BEDROCK, CRAFTING_TABLE, END_PORTAL, END_PORTAL_FRAME, STONE_SLAB, ENDER_EYE,
    CLOCK, ELYTRA, WATER_BUCKET, MINECART, BLAZE_POWDER, BARRIER, PAPER
}
