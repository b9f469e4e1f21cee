package net.minecraft;

/** Stand-in for the game's attribute. */
public class class_1320 {
}
