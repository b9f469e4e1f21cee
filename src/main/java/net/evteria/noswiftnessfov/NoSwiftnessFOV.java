package net.evteria.noswiftnessfov;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Removes the Swiftness effect's impact on FOV
 * by excluding its attribute modifier during FOV calculation.
 */
public class NoSwiftnessFOV implements ClientModInitializer {
	/**
	 * Public and static, so any class of the mod can log under the "noswiftnessfov" name.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("noswiftnessfov");

	@Override
	public void onInitializeClient() {
		LOGGER.info("NoSwiftnessFOV initialized! Removing swiftness FOV effect.");
	}
}
