// Stand-in for Minecraft's Entity: only the persistent data that the mod reads.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;

/**
 * Concrete and worldless, unlike the game's abstract Entity.
 */
public class Entity {
	private final CompoundNBT persistentData = new CompoundNBT();

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
