/*
 * Poses the player model while the entity's persistent "skill" value equals 502, driven by the
 * counter "cnt1" kept in the same data. The constructor registers the object on the Forge event
 * bus, so setupPlayerRotations runs on each SetupAngles.Post event. That handler packs the entity
 * and model into a map for executeProcedure, which edits the model's parts in place. For cnt1 up
 * to 5 two parts ease into a pose; after that a fixed pose is applied.
 */
package net.mcreator.jujutsuanimation.procedures;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.jujutsuanimation.JujutsuanimationMod;
import net.mcreator.jujutsuanimation.JujutsuanimationModElements;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@JujutsuanimationModElements.ModElement.Tag
public class AttackSpeedProcedure extends JujutsuanimationModElements.ModElement {
	public AttackSpeedProcedure(JujutsuanimationModElements instance) {
		super(instance, 56);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Does nothing unless both map entries are non-null and the "skill" value is exactly 502.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key that is present but null returns
		// silently, so the model is left untouched in both cases.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency entity for procedure AttackSpeed!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency playerModel for procedure AttackSpeed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		if (entity.getPersistentData().func_74769_h("skill") == 502) {
			// Ramp phase: cnt1 = 1 gives form 0.5, so the first angle below is -82.5° × 0.5 =
			// -41.25°; any cnt1 from 2 to 5 caps form at 1. These angles are assigned, replacing
			// what the model held.
			if (entity.getPersistentData().func_74769_h("cnt1") <= 5) {
				form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.5, 1);
				playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-82.5) * form);
				playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-20) * form);
				playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(55) * form);
				playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-55) * form);
				playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(45) * form);
				playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(30) * form);
			} else {
				// Past cnt1 = 5 the offsets here (+5, -1, +4, +7, +1) are added to the parts'
				// current values, while the two arms' angles are set outright to fixed values.
				playerModel.field_78116_c.field_78797_d = playerModel.field_78116_c.field_78797_d + 5;
				playerModel.field_78116_c.field_78798_e = playerModel.field_78116_c.field_78798_e + -1;
				playerModel.field_78115_e.field_78797_d = playerModel.field_78115_e.field_78797_d + 4;
				// This angle and the two leg angles below are added to the existing value rather
				// than replacing it.
				playerModel.field_78115_e.field_78795_f = (float) (playerModel.field_78115_e.field_78795_f + Math.toRadians(40));
				playerModel.field_178723_h.field_78797_d = playerModel.field_178723_h.field_78797_d + 4;
				playerModel.field_178723_h.field_78795_f = (float) Math.toRadians(25);
				playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(15);
				playerModel.field_178723_h.field_78808_h = (float) Math.toRadians(60);
				playerModel.field_178724_i.field_78797_d = playerModel.field_178724_i.field_78797_d + 4;
				playerModel.field_178724_i.field_78795_f = (float) Math.toRadians(25);
				playerModel.field_178724_i.field_78796_g = (float) Math.toRadians(-15);
				playerModel.field_178724_i.field_78808_h = (float) Math.toRadians(-60);
				playerModel.field_178721_j.field_78795_f = (float) (playerModel.field_178721_j.field_78795_f + Math.toRadians(40));
				playerModel.field_178721_j.field_78798_e = playerModel.field_178721_j.field_78798_e + 7;
				playerModel.field_178721_j.field_78797_d = playerModel.field_178721_j.field_78797_d + 1;
				playerModel.field_178722_k.field_78795_f = (float) (playerModel.field_178722_k.field_78795_f + Math.toRadians(40));
				playerModel.field_178722_k.field_78798_e = playerModel.field_178722_k.field_78798_e + 7;
				playerModel.field_178722_k.field_78797_d = playerModel.field_178722_k.field_78797_d + 1;
			}
		}
	}

	/**
	 * The "event" entry is put in the map but executeProcedure never reads it.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		PlayerModel playerModel = event.getModelPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
