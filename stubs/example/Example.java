package example;

import static net.minecraft.class_742.MOVEMENT_SPEED;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.evteria.noswiftnessfov.mixin.AbstractClientPlayerEntityMixin;
import net.fabricmc.api.ClientModInitializer;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Redirect;

/** Example: does the loader's part and the game's. */
public class Example {
	public static final class_1322 SWIFTNESS = new class_1322(class_2960.method_60656("effect.speed"), 0.02),
			OTHER = new class_1322(class_2960.method_60656("other"), 0.03);

	public static JsonObject read(String resource) {
		return new JsonParser().parse(new InputStreamReader(Example.class.getResourceAsStream("/" + resource)))
				.getAsJsonObject();
	}

	public static void start() throws Exception {
		// Only the first client entrypoint runs, whereas Fabric Loader runs each listed one.
		String entrypoint = read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
		((ClientModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitializeClient();
	}

	public static List<Method> redirects() {
		return Arrays.stream(AbstractClientPlayerEntityMixin.class.getDeclaredMethods())
				.filter(handler -> handler.isAnnotationPresent(Redirect.class)).toList();
	}

	public static double fovSpeed(Method handler, class_742 player, class_6880<class_1320> attribute) throws Exception {
		handler.setAccessible(true);
		// Calls the handler itself, whereas Mixin would merge it into the target class.
		return (double) handler.invoke(new AbstractClientPlayerEntityMixin(), player, attribute);
	}

	public static void main(String[] args) throws Exception {
		start();
		for (class_1322[] modifiers : new class_1322[][] {{SWIFTNESS}, {SWIFTNESS, OTHER}, {}}) {
			var player = new class_742();
			Arrays.stream(modifiers).forEach(player.method_5996(MOVEMENT_SPEED)::method_26835);
			for (Method handler : redirects()) {
				System.out.printf("%s %s: full speed %.2f, FOV speed %.2f%n", Arrays.toString(modifiers),
						handler.getName(), player.method_45325(MOVEMENT_SPEED), fovSpeed(handler, player, MOVEMENT_SPEED));
			}
		}
	}
}
