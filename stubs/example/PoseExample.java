// The example start, doing the host's part: like Forge it constructs the mod, and like the game's client renderer it
// fires one SetupAngles.Post for a player whose skill, cnt1, cnt2 and cnt4 come from the arguments, then prints the pose.
package example;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.Locale;

import net.mcreator.jujutsuanimation.JujutsuanimationMod;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;

public class PoseExample {
	public static void main(String[] args) {
		new JujutsuanimationMod();
		Entity player = new Entity();
		String[] keys = {"skill", "cnt1", "cnt2", "cnt4"};
		for (int i = 0; i < keys.length; i++)
			player.getPersistentData().func_74780_a(keys[i], i < args.length ? Double.parseDouble(args[i]) : 0);
		PlayerModel model = new PlayerModel();
		MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles.Post(player, model));
		print("head", model.field_78116_c);
		print("body", model.field_78115_e);
		print("right arm", model.field_178723_h);
		print("left arm", model.field_178724_i);
		print("right leg", model.field_178721_j);
		print("left leg", model.field_178722_k);
	}

	private static void print(String name, ModelRenderer part) {
		System.out.printf(Locale.ROOT, "%-9s rotation %8.2f %8.2f %8.2f  position %6.2f %6.2f %6.2f%n", name,
				Math.toDegrees(part.field_78795_f), Math.toDegrees(part.field_78796_g), Math.toDegrees(part.field_78808_h),
				part.field_78800_c, part.field_78797_d, part.field_78798_e);
	}
}
