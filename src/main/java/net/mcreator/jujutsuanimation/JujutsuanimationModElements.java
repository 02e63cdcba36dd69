/*
 * Finds every class in the mod's package that carries ModElement.Tag with a ClassGraph scan,
 * constructs each by reflection with this registry as its only argument, and orders them by
 * sortid. Only after that does it create the mod variables, which also receive this registry.
 */
package net.mcreator.jujutsuanimation;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The mod's element registry. It creates every class of the mod tagged with ModElement.Tag, keeps them in the order
 * of their sort numbers, and creates the mod's variables.
 */
public class JujutsuanimationModElements {
	private final List<ModElement> elements = new ArrayList<>();

	public JujutsuanimationModElements() {
		try (ScanResult scanResult = new ClassGraph().enableAnnotationInfo().acceptPackages("net.mcreator.jujutsuanimation").scan()) {
			// Each tagged class needs a public constructor that takes this registry and must
			// extend ModElement; a missing constructor becomes IllegalStateException, and a wrong
			// type becomes ClassCastException.
			for (ClassInfo classInfo : scanResult.getClassesWithAnnotation(ModElement.Tag.class.getName()))
				elements.add((ModElement) classInfo.loadClass().getConstructor(JujutsuanimationModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod's elements", e);
		}
		// List.sort is stable, so elements with equal sortid keep their scan order.
		elements.sort(Comparator.comparingInt(element -> element.sortid));
		new JujutsuanimationModVariables(this);
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final int sortid;

		/**
		 * The registry argument is not kept; only the sort number is.
		 */
		public ModElement(JujutsuanimationModElements elements, int sortid) {
			this.sortid = sortid;
		}
	}
}
