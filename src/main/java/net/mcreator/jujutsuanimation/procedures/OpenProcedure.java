/*
 * Bends the player model into a fixed pose while the entity's persistent "skill" value is 104,
 * scaling the pose by a blend factor taken from "cnt1". The constructor registers the instance on
 * the Forge event bus. The bus then calls setupPlayerRotations after the model's angles are set
 * up. That method packs the entity and the model into a dependency map and passes it to
 * executeProcedure, which reads the entity's persistent data on every call.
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
public class OpenProcedure extends JujutsuanimationModElements.ModElement {
	public OpenProcedure(JujutsuanimationModElements instance) {
		super(instance, 51);
		// Registering on the bus is what lets the @SubscribeEvent method below receive events;
		// without it the pose code never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Both keys must map to non-null values. An absent key logs a warning before returning, while
	 * a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency entity for procedure Open!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency playerModel for procedure Open!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// The value is read as a double from persistent NBT, so only an exact 104 matches;
		// otherwise form stays 0 and no part is changed.
		if (entity.getPersistentData().func_74769_h("skill") == 104) {
			// pose blend factor, rising from 0 to 1 over the first four counts of cnt1
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.25, 1);
			// Lines from here through 47 overwrite rotations, copying field_78116_c's angles plus
			// fixed offsets, scaled by form; e.g. with cnt1 at 2 and a pitch of 0, form is 0.5 and
			// this pitch becomes -0.785 rad.
			playerModel.field_178723_h.field_78795_f = (float) ((playerModel.field_78116_c.field_78795_f + Math.toRadians(-90)) * form);
			playerModel.field_178723_h.field_78796_g = (float) (playerModel.field_78116_c.field_78796_g * form);
			playerModel.field_178723_h.field_78808_h = (float) (playerModel.field_78116_c.field_78808_h * form);
			playerModel.field_178724_i.field_78795_f = (float) ((playerModel.field_78116_c.field_78795_f + Math.toRadians(-90)) * form);
			playerModel.field_178724_i.field_78796_g = (float) ((playerModel.field_78116_c.field_78796_g + Math.toRadians(5)) * form);
			playerModel.field_178724_i.field_78808_h = (float) (playerModel.field_78116_c.field_78808_h * form);
			// From here on values are added to the pose already set up, so the Post timing of the
			// event matters.
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + -4 * form);
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + -5 * form);
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 2 * form);
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + 3 * form);
			playerModel.field_78115_e.field_78796_g = (float) (playerModel.field_78115_e.field_78796_g + (Math.toRadians(60)) * form);
			playerModel.field_178721_j.field_78796_g = (float) (playerModel.field_178721_j.field_78796_g + (Math.toRadians(60)) * form);
			playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 1 * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 2 * form);
			playerModel.field_178722_k.field_78796_g = (float) (playerModel.field_178722_k.field_78796_g + (Math.toRadians(60)) * form);
			playerModel.field_178722_k.field_78800_c = (float) (playerModel.field_178722_k.field_78800_c + -1 * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + -2 * form);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void setupPlayerRotations(PlayerModelEvent.SetupAngles.Post event) {
		Entity entity = event.getEntity();
		// The model comes from the event, so edits act on the model being drawn.
		PlayerModel playerModel = event.getModelPlayer();
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);
		dependencies.put("playerModel", playerModel);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
