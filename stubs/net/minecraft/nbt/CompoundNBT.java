// Stand-in for Minecraft's CompoundNBT: a store of named doubles, with the game's own method names.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Double> doubles = new HashMap<>();

	/** getDouble: the stored value, or 0 when the key is absent. */
	public double func_74769_h(String key) {
		return doubles.getOrDefault(key, 0.0);
	}

	/** putDouble. */
	public void func_74780_a(String key, double value) {
		doubles.put(key, value);
	}
}
