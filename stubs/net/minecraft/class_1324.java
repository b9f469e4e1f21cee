package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game's attribute instance. */
public class class_1324 {
	private final double base;
	private final Map<class_2960, class_1322> modifiers = new HashMap<>();

	public class_1324(double base) {
		this.base = base;
	}

	public class_1322 method_6199(class_2960 id) {
		return modifiers.get(id);
	}

	public void method_6202(class_1322 modifier) {
		modifiers.remove(modifier.id());
	}

	public void method_26835(class_1322 modifier) {
		modifiers.put(modifier.id(), modifier);
	}

	/**
	 * Sums plain amounts, whereas the game also applies modifier operations and clamps.
	 */
	public double method_6194() {
		return base + modifiers.values().stream().mapToDouble(class_1322::amount).sum();
	}
}
