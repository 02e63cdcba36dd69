/*
 * Holds the mod-wide logger and builds the element registry whenever it is constructed.
 */
package net.mcreator.jujutsuanimation;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The mod's start: Forge constructs it, and it creates the element registry, which loads every procedure.
 */
@Mod("jujutsuanimation")
public class JujutsuanimationMod {
	/**
	 * Procedures warn here about missing dependencies, and the test reads those warnings by
	 * attaching an appender to it.
	 */
	public static final Logger LOGGER = LogManager.getLogger(JujutsuanimationMod.class);

	public final JujutsuanimationModElements elements;

	public JujutsuanimationMod() {
		elements = new JujutsuanimationModElements();
	}
}
