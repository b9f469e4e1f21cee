package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stand-in for the game's client player. */
public class class_742 {
	public static final class_6880<class_1320> MOVEMENT_SPEED =
			() -> Optional.of(new class_5321<>(class_2960.method_60656("generic.movement_speed")));

	/**
	 * Starts with movement speed only, whereas the game's player holds many attributes.
	 */
	public final Map<class_6880<class_1320>, class_1324> attributes =
			new HashMap<>(Map.of(MOVEMENT_SPEED, new class_1324(0.1)));

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return method_5996(attribute).method_6194();
	}
}
