/*
 * Runs the mod's redirect handlers by reflection against stub game classes and checks that the mod
 * descriptor names their mixin. On movement speed, under either identifier path, each handler must
 * leave out only the swiftness modifier, while other attributes keep their full value.
 */
package net.evteria.noswiftnessfov;

import static example.Example.*;
import static net.minecraft.class_742.MOVEMENT_SPEED;
import static org.junit.Assert.*;

import java.util.*;
import net.evteria.noswiftnessfov.mixin.AbstractClientPlayerEntityMixin;
import net.minecraft.*;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Redirect;

public class NoSwiftnessFOVTest {
	private final class_742 player = new class_742();

	@Test
	public void loaderStartsTheEntrypointAndFindsTheMixin() throws Exception {
		start();
		// The first mixins entry names a config file whose package plus first client entry must be
		// the mixin class.
		var mixins = read(read("fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
		assertEquals(AbstractClientPlayerEntityMixin.class.getName(),
				mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString());
	}

	@Test
	public void speedReadOfMethod3118LeavesOnlySwiftnessOut() throws Exception {
		var speed = player.method_5996(MOVEMENT_SPEED);
		speed.method_26835(SWIFTNESS);
		speed.method_26835(OTHER);
		class_6880<class_1320> renamed = () -> Optional.of(new class_5321<>(class_2960.method_60656("movement_speed")));
		player.attributes.put(renamed, speed);
		assertEquals(2, redirects().size());
		for (var handler : redirects()) {
			assertEquals("Lnet/minecraft/class_742;method_45325(Lnet/minecraft/class_6880;)D",
					handler.getAnnotation(Redirect.class).at().target());
			for (var attribute : List.of(MOVEMENT_SPEED, renamed))
				assertEquals(0.13, fovSpeed(handler, player, attribute), 1e-9);
			assertSame(SWIFTNESS, speed.method_6199(SWIFTNESS.id()));
		}
	}

	@Test
	public void otherwiseThePlainValue() throws Exception {
		var handler = redirects().get(0);
		assertEquals(0.1, fovSpeed(handler, player, MOVEMENT_SPEED), 1e-9);
		class_6880<class_1320> armor = () -> Optional.of(new class_5321<>(class_2960.method_60656("generic.armor")));
		for (class_6880<class_1320> attribute : List.of(armor, Optional::empty)) {
			player.attributes.put(attribute, new class_1324(2));
			player.method_5996(attribute).method_26835(SWIFTNESS);
			// A base of 2 plus swiftness's 0.02 gives 2.02, so swiftness still counts on other
			// attributes, including one with no key.
			assertEquals(2.02, fovSpeed(handler, player, attribute), 1e-9);
		}
	}
}
