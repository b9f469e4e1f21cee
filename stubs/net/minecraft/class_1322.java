package net.minecraft;

/** Stand-in for the game's attribute modifier. */
public record class_1322(class_2960 id, double amount) {
}
