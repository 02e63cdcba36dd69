// Stand-in for Obfuscate's PlayerModelEvent: SetupAngles.Post is posted after the player model's angles are set up.
package com.mrcrayfish.obfuscate.client.event;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;

public class PlayerModelEvent {
	private final Entity player;
	private final PlayerModel modelPlayer;

	public PlayerModelEvent(Entity player, PlayerModel modelPlayer) {
		this.player = player;
		this.modelPlayer = modelPlayer;
	}

	public Entity getEntity() {
		return player;
	}

	public PlayerModel getModelPlayer() {
		return modelPlayer;
	}

	public static class SetupAngles extends PlayerModelEvent {
		public SetupAngles(Entity player, PlayerModel modelPlayer) {
			super(player, modelPlayer);
		}

		public static class Post extends SetupAngles {
			public Post(Entity player, PlayerModel modelPlayer) {
				super(player, modelPlayer);
			}
		}
	}
}
