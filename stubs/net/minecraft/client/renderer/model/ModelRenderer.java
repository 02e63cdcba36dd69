// Stand-in for Minecraft's ModelRenderer: one model part's rotations and position, with the game's own field names.
package net.minecraft.client.renderer.model;

public class ModelRenderer {
	/** Rotation about x, y and z, in radians. */
	public float field_78795_f, field_78796_g, field_78808_h;
	/** Position (rotation point) on x, y and z. */
	public float field_78800_c, field_78797_d, field_78798_e;
}
