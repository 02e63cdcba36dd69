/*
 * Poses the player model during skill 510, but only when the persistent values "cnt2" equal 1 and
 * "cnt4" equal 0 and "cnt1" is past 5. A weight named form eases in, holds and eases out as cnt1
 * grows, and every body-part change is scaled by it. The constructor registers the element on the
 * Forge event bus, so setupPlayerRotations runs on each SetupAngles.Post event and forwards the
 * entity and model in a map to executeProcedure.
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
public class ComeRikaProcedure extends JujutsuanimationModElements.ModElement {
	public ComeRikaProcedure(JujutsuanimationModElements instance) {
		super(instance, 57);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Reads both map entries, leaving the model unchanged if either is null, then applies the
	 * scaled pose.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency entity for procedure ComeRika!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency playerModel for procedure ComeRika!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		// All four checks must hold; for cnt1 of 5 or less nothing is changed, so form never goes
		// below 0 on the ramp-in.
		if (entity.getPersistentData().func_74769_h("skill") == 510 && entity.getPersistentData().func_74769_h("cnt2") == 1
				&& entity.getPersistentData().func_74769_h("cnt4") == 0 && entity.getPersistentData().func_74769_h("cnt1") > 5) {
			// Ramp-in: cnt1 = 6 gives (6 - 5) × 0.2 = 0.2 and cnt1 = 9 gives 0.8. From 10 to 24
			// form holds at 1.
			if (entity.getPersistentData().func_74769_h("cnt1") < 10) {
				form = Math.min((entity.getPersistentData().func_74769_h("cnt1") - 5) * 0.2, 1);
			} else if (entity.getPersistentData().func_74769_h("cnt1") < 25) {
				form = 1;
			} else {
				form = 1 - Math.min((entity.getPersistentData().func_74769_h("cnt1") - 25) * 0.2, 1);
			}
			// Position offsets and the body's two angles are added to the current values, scaled
			// by form, so at form 0 they add nothing.
			playerModel.field_78116_c.field_78797_d = (float) (playerModel.field_78116_c.field_78797_d + 1 * form);
			playerModel.field_78115_e.field_78797_d = (float) (playerModel.field_78115_e.field_78797_d + 1 * form);
			playerModel.field_78115_e.field_78795_f = (float) (playerModel.field_78115_e.field_78795_f + Math.toRadians(10) * form);
			playerModel.field_78115_e.field_78796_g = (float) (playerModel.field_78115_e.field_78796_g + Math.toRadians(22.5) * form);
			playerModel.field_178723_h.field_78800_c = (float) (playerModel.field_178723_h.field_78800_c + 1 * form);
			playerModel.field_178723_h.field_78797_d = (float) (playerModel.field_178723_h.field_78797_d + 2 * form);
			playerModel.field_178723_h.field_78798_e = (float) (playerModel.field_178723_h.field_78798_e + 3 * form);
			// Arm and leg angles are assigned as target × form, replacing the model's values. At
			// form 0 they become 0 rather than being kept.
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(30) * form);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-2.5) * form);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(62.5) * form);
			playerModel.field_178724_i.field_78800_c = (float) (playerModel.field_178724_i.field_78800_c + -2 * form);
			playerModel.field_178724_i.field_78797_d = (float) (playerModel.field_178724_i.field_78797_d + 2 * form);
			playerModel.field_178724_i.field_78798_e = (float) (playerModel.field_178724_i.field_78798_e + -2 * form);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-40) * form);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(5) * form);
			// Multiplying 0° by form always yields 0, so this angle is zeroed whenever the pose
			// applies.
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(0) * form);
			playerModel.field_178721_j.field_78800_c = (float) (playerModel.field_178721_j.field_78800_c + 1 * form);
			playerModel.field_178721_j.field_78798_e = (float) (playerModel.field_178721_j.field_78798_e + 3 * form);
			playerModel.field_178721_j.field_78795_f = (float) (Math.toRadians(15) * form);
			playerModel.field_178721_j.field_78796_g = (float) (Math.toRadians(-5) * form);
			playerModel.field_178721_j.field_78808_h = (float) (Math.toRadians(15) * form);
			playerModel.field_178722_k.field_78798_e = (float) (playerModel.field_178722_k.field_78798_e + 1 * form);
			playerModel.field_178722_k.field_78795_f = (float) (Math.toRadians(-15) * form);
			playerModel.field_178722_k.field_78796_g = (float) (Math.toRadians(5) * form);
			playerModel.field_178722_k.field_78808_h = (float) (Math.toRadians(-15) * form);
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
