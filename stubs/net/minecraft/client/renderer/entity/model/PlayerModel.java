// Stand-in for Minecraft's PlayerModel: the six parts that the mod poses, with the game's own field names.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

/**
 * Parts start at zero, unlike the game's offset limbs.
 */
public class PlayerModel {
	/** Head, body, right arm, left arm, right leg, left leg. */
	public ModelRenderer field_78116_c = new ModelRenderer(), field_78115_e = new ModelRenderer(),
			field_178723_h = new ModelRenderer(), field_178724_i = new ModelRenderer(),
			field_178721_j = new ModelRenderer(), field_178722_k = new ModelRenderer();
}
