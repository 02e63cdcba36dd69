/*
 * Holds three mutable static fields with default values; the constructor ignores its argument.
 */
package net.mcreator.jujutsuanimation;

public class JujutsuanimationModVariables {

	public JujutsuanimationModVariables(JujutsuanimationModElements instance) {
	}

	public static double PlayerAnimeMode = 0;
	public static boolean PlayerAnimeFlag = false;
	public static double PlayerAnimeCnt = 0;

}
