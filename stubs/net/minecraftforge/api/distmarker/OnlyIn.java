// Stand-in for Forge's OnlyIn: marks code for one side; this stand-in is always the client.
package net.minecraftforge.api.distmarker;

/**
 * Nothing here strips marked code, unlike Forge.
 */
public @interface OnlyIn {
	Dist value();
}
