/*
 * Spins the player model through one full turn while the entity's persistent "skill" value equals
 * 300, with the angle taken from the stored counter "cnt1". Registration on the Forge event bus
 * routes every SetupAngles.Post event to setupPlayerRotations, which hands the entity and model to
 * executeProcedure in a map. Head, body and arms are shifted around a circle of radius 8 and the
 * legs around one of radius 4, so the parts stay joined as the whole figure rotates.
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
public class AvoidanceProcedure extends JujutsuanimationModElements.ModElement {
	public AvoidanceProcedure(JujutsuanimationModElements instance) {
		super(instance, 53);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Returns early, logging only for absent keys, when either entry is null; otherwise edits the
	 * model only during skill 300.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency entity for procedure Avoidance!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency playerModel for procedure Avoidance!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double angle = 0;
		if (entity.getPersistentData().func_74769_h("skill") == 300) {
			// Each step of cnt1 turns a further -36°, clamped at -360°. For example, cnt1 = -8
			// gives 0°, cnt1 = 0 gives -288°, and any cnt1 of 2 or more stays at -360°, a full
			// turn.
			angle = (Math.toRadians(Math.max((entity.getPersistentData().func_74769_h("cnt1") + 8) * (-36), -360)));
			// The first angle field of head, body and legs is assigned from angle, while the
			// position fields below are added to their current values.
			playerModel.field_78116_c.field_78795_f = (float) (angle + Math.toRadians(-10));
			// cos(angle) × -8 + 8 is 0 at 0° and at -360°, and 16 at -180°; sin(angle) × -8 peaks
			// at 8 at -90°. Together they move the part around a circle that returns to the start
			// once the turn completes.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + (Math.cos(angle) * (-8) + 8));
			playerModel.field_78116_c.field_78798_e = (float) (playerModel.field_78116_c.field_78798_e + (Math.sin(angle) * (-8)));
			playerModel.field_78115_e.field_78795_f = (float) (angle);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + (Math.cos(angle) * (-8) + 8));
			playerModel.field_78115_e.field_78798_e = (float) (playerModel.field_78115_e.field_78798_e + (Math.sin(angle) * (-8)));
			// The arms lag the body by 200° × sin(angle / -2). At angle -180° that sine is 1,
			// giving -380°, and at -360° it is 0, so the arms end aligned with the body.
			playerModel.field_178723_h.field_78795_f = (float) (angle - (Math.toRadians(200)) * Math.sin((angle) / (-2)));
			playerModel.field_178723_h.field_78796_g = (float) Math.toRadians(0);
			playerModel.field_178723_h.field_78808_h = (float) Math.toRadians(0);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + (Math.cos(angle) * (-8) + 8));
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + (Math.sin(angle) * (-8)));
			playerModel.field_178724_i.field_78795_f = (float) (angle - (Math.toRadians(200)) * Math.sin((angle) / (-2)));
			playerModel.field_178724_i.field_78796_g = (float) Math.toRadians(0);
			playerModel.field_178724_i.field_78808_h = (float) Math.toRadians(0);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + (Math.cos(angle) * (-8) + 8));
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + (Math.sin(angle) * (-8)));
			playerModel.field_178721_j.field_78795_f = (float) (angle + Math.toRadians(15));
			// Legs use the opposite sign and half the radius: cos(angle) × 4 - 4 is -8 at -180°
			// and back to 0 at -360°.
			playerModel.field_178721_j.field_78797_d = (float) (playerModel.field_178721_j.field_78797_d + (Math.cos(angle) * (4) - 4));
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + (Math.sin(angle) * (4)));
			playerModel.field_178722_k.field_78795_f = (float) (angle + Math.toRadians(15));
			playerModel.field_178722_k.field_78797_d = (float) (playerModel.field_178722_k.field_78797_d + (Math.cos(angle) * (4) - 4));
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + (Math.sin(angle) * (4)));
		}
	}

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
