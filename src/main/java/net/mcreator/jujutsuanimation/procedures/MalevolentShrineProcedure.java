/*
 * Raises both of the player model's named arm parts and tilts the head while the entity's
 * persistent "skill" value equals 120, timed by the counter "cnt1". Forge event-bus registration
 * in the constructor sends each SetupAngles.Post event to setupPlayerRotations, which passes the
 * entity and model to executeProcedure. The arms follow one weight, form, and the head a second,
 * form2, so the head can return to 0 while the arms are still raised.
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
public class MalevolentShrineProcedure extends JujutsuanimationModElements.ModElement {
	public MalevolentShrineProcedure(JujutsuanimationModElements instance) {
		super(instance, 52);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * Exits without changes when either map entry is null, logging only when its key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency entity for procedure MalevolentShrine!");
			return;
		}
		if (dependencies.get("playerModel") == null) {
			if (!dependencies.containsKey("playerModel"))
				JujutsuanimationMod.LOGGER.warn("Failed to load dependency playerModel for procedure MalevolentShrine!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		PlayerModel playerModel = (PlayerModel) dependencies.get("playerModel");
		double form = 0;
		double form2 = 0;
		if (entity.getPersistentData().func_74769_h("skill") == 120) {
			// Arms ease in by 0.1 per counter step: cnt1 = 5 gives 0.5, and 10 or more holds at 1
			// for the rest of the skill.
			form = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.1, 1);
			// After cnt1 33 the head eases back out by 0.25 per step: cnt1 = 34 gives 1, 36 gives
			// 0.5, and 38 or more gives 0.
			if (entity.getPersistentData().func_74769_h("cnt1") > 33) {
				form2 = 1 - Math.min((entity.getPersistentData().func_74769_h("cnt1") - 34) * 0.25, 1);
			} else {
				form2 = Math.min(entity.getPersistentData().func_74769_h("cnt1") * 0.1, 1);
			}
			// All angles here are assigned rather than added, so the head's other two angles are
			// forced to 0 throughout the skill.
			playerModel.field_78116_c.field_78795_f = (float) (Math.toRadians(10) * form2);
			playerModel.field_78116_c.field_78796_g = (float) (Math.toRadians(0) * form2);
			playerModel.field_78116_c.field_78808_h = (float) (Math.toRadians(0) * form2);
			playerModel.field_178723_h.field_78795_f = (float) (Math.toRadians(-70) * form);
			playerModel.field_178723_h.field_78796_g = (float) (Math.toRadians(-35) * form);
			playerModel.field_178723_h.field_78808_h = (float) (Math.toRadians(0) * form);
			playerModel.field_178724_i.field_78795_f = (float) (Math.toRadians(-70) * form);
			playerModel.field_178724_i.field_78796_g = (float) (Math.toRadians(35) * form);
			playerModel.field_178724_i.field_78808_h = (float) (Math.toRadians(0) * form);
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
