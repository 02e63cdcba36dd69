/*
 * Starts the mod once, then for each case fills a player's persistent data with skill, cnt1, cnt2
 * and cnt4, posts a SetupAngles.Post with that player and a PlayerModel on the Forge bus, and
 * reads back the rotations and positions the procedures leave. Skill picks the procedure (104
 * Open, 120 MalevolentShrine, 300 Avoidance, 502 AttackSpeed, 510 ComeRika), cnt1 sets how far its
 * pose has run, and cnt2 and cnt4 gate ComeRika. A last test calls each procedure directly and
 * captures the logger's warnings.
 */
package net.mcreator.jujutsuanimation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.mrcrayfish.obfuscate.client.event.PlayerModelEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.jujutsuanimation.procedures.AttackSpeedProcedure;
import net.mcreator.jujutsuanimation.procedures.AvoidanceProcedure;
import net.mcreator.jujutsuanimation.procedures.ComeRikaProcedure;
import net.mcreator.jujutsuanimation.procedures.MalevolentShrineProcedure;
import net.mcreator.jujutsuanimation.procedures.OpenProcedure;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mod as Forge starts it, constructed once since the event bus is static, posed through posted model events.
 */
class JujutsuanimationModTest {
	/**
	 * Tolerance for angles turned from float radians back into degrees, where float rounding rules
	 * out exact equality.
	 */
	private static final double DELTA = 1e-4;
	private static JujutsuanimationMod mod;

	@BeforeAll
	static void startMod() {
		mod = new JujutsuanimationMod();
	}

	private static Entity player(double skill, double cnt1, double cnt2, double cnt4) {
		Entity player = new Entity();
		player.getPersistentData().func_74780_a("skill", skill);
		player.getPersistentData().func_74780_a("cnt1", cnt1);
		player.getPersistentData().func_74780_a("cnt2", cnt2);
		player.getPersistentData().func_74780_a("cnt4", cnt4);
		return player;
	}

	/**
	 * Poses the given model in place and returns it, so a test can preset parts and see what a
	 * procedure keeps, overwrites or adds to.
	 */
	private static PlayerModel pose(PlayerModel model, double skill, double cnt1, double cnt2, double cnt4) {
		MinecraftForge.EVENT_BUS.post(new PlayerModelEvent.SetupAngles.Post(player(skill, cnt1, cnt2, cnt4), model));
		return model;
	}

	private static PlayerModel pose(double skill, double cnt1) {
		return pose(new PlayerModel(), skill, cnt1, 0, 0);
	}

	/**
	 * Flattens head, body, right arm, left arm, right leg and left leg, each as x, y, z rotation
	 * and then x, y, z position, into 36 floats; equality with new float[36] means nothing was
	 * moved.
	 */
	private static float[] values(PlayerModel model) {
		float[] values = new float[36];
		int i = 0;
		for (ModelRenderer part : new ModelRenderer[]{model.field_78116_c, model.field_78115_e, model.field_178723_h,
				model.field_178724_i, model.field_178721_j, model.field_178722_k})
			for (float value : new float[]{part.field_78795_f, part.field_78796_g, part.field_78808_h, part.field_78800_c,
					part.field_78797_d, part.field_78798_e})
				values[i++] = value;
		return values;
	}

	@Test
	void loadingCreatesTheProceduresInSortOrderAndRegistersEach() {
		List<Class<?>> classes = new ArrayList<>();
		for (JujutsuanimationModElements.ModElement element : mod.elements.getElements())
			classes.add(element.getClass());
		// Sort numbers must put the procedures in this order.
		assertEquals(List.of(OpenProcedure.class, MalevolentShrineProcedure.class, AvoidanceProcedure.class, AttackSpeedProcedure.class,
				ComeRikaProcedure.class), classes);
		// With cnt1 10 and cnt2 1, which also satisfies ComeRika's gate, each of the five skills
		// moves the right arm's x rotation.
		for (double skill : new double[]{104, 120, 300, 502, 510})
			assertNotEquals(0, pose(new PlayerModel(), skill, 10, 1, 0).field_178723_h.field_78795_f, "skill " + skill);
		// Skill 7 matches no procedure, so every value stays zero.
		assertArrayEquals(new float[36], values(pose(new PlayerModel(), 7, 10, 1, 0)));
	}

	@Test
	void openBlendsTheArmsTowardTheHeadByCnt1() {
		PlayerModel model = new PlayerModel();
		// Presets put the head's x rotation at 20° and the left arm's x position at 3; from these,
		// cnt1 2 ends both arms at -35°, the left arm at x 1 and the body turned 30° about y.
		model.field_78116_c.field_78795_f = (float) Math.toRadians(20);
		model.field_178724_i.field_78800_c = 3;
		pose(model, 104, 2, 0, 0);
		assertEquals(-35, Math.toDegrees(model.field_178723_h.field_78795_f), DELTA);
		assertEquals(-35, Math.toDegrees(model.field_178724_i.field_78795_f), DELTA);
		assertEquals(1, model.field_178724_i.field_78800_c, DELTA);
		assertEquals(30, Math.toDegrees(model.field_78115_e.field_78796_g), DELTA);
	}

	@Test
	void malevolentShrineEasesTheArmsInAndTheHeadOutFromCnt1Of34() {
		// At cnt1 5 the right arm is at -35°. The head's x rotation is 10° at 34, 7.5° at 35 and 0
		// by 38, a drop of 2.5° per step, while the right arm reaches -70°.
		assertEquals(-35, Math.toDegrees(pose(120, 5).field_178723_h.field_78795_f), DELTA);
		assertEquals(10, Math.toDegrees(pose(120, 34).field_78116_c.field_78795_f), DELTA);
		assertEquals(7.5, Math.toDegrees(pose(120, 35).field_78116_c.field_78795_f), DELTA);
		PlayerModel late = pose(120, 38);
		assertEquals(0, Math.toDegrees(late.field_78116_c.field_78795_f), DELTA);
		assertEquals(-70, Math.toDegrees(late.field_178723_h.field_78795_f), DELTA);
	}

	@Test
	void avoidanceTurnsEveryPartByOneAngleAndEndsOnAWholeTurn() {
		// At cnt1 0 the head's x rotation is -298° and the body's -288°, and the positions move as
		// well; position checks allow 0.01 because the expected values are rounded to two
		// decimals.
		PlayerModel start = pose(300, 0);
		assertEquals(-298, Math.toDegrees(start.field_78116_c.field_78795_f), DELTA);
		assertEquals(-288, Math.toDegrees(start.field_78115_e.field_78795_f), DELTA);
		assertEquals(5.53, start.field_78116_c.field_78797_d, 0.01);
		assertEquals(-7.61, start.field_78116_c.field_78798_e, 0.01);
		assertEquals(-2.76, start.field_178721_j.field_78797_d, 0.01);
		// At cnt1 5 the body and right arm stand at -360°, a whole turn, and the head, left arm
		// and left leg are back at y and z position 0.
		PlayerModel end = pose(300, 5);
		assertEquals(-360, Math.toDegrees(end.field_78115_e.field_78795_f), DELTA);
		assertEquals(-360, Math.toDegrees(end.field_178723_h.field_78795_f), DELTA);
		for (ModelRenderer part : new ModelRenderer[]{end.field_78116_c, end.field_178724_i, end.field_178722_k}) {
			assertEquals(0, part.field_78797_d, DELTA);
			assertEquals(0, part.field_78798_e, DELTA);
		}
	}

	@Test
	void attackSpeedBlendsInThenAssignsTheArmsAndAddsTheOffsets() {
		// At cnt1 1, while still blending in, the right arm's x rotation is -41.25° and the left
		// arm's y rotation 22.5°.
		PlayerModel blend = pose(502, 1);
		assertEquals(-41.25, Math.toDegrees(blend.field_178723_h.field_78795_f), DELTA);
		assertEquals(22.5, Math.toDegrees(blend.field_178724_i.field_78796_g), DELTA);
		// At cnt1 6 from these presets, head y goes from 2 to 7 and body x from 10° to 50°, so
		// both are added to. The right arm's preset of 1 radian is replaced by 25°, the left arm's
		// z rotation is -60°, and left leg z goes from -1 to 6.
		PlayerModel model = new PlayerModel();
		model.field_78116_c.field_78797_d = 2;
		model.field_78115_e.field_78795_f = (float) Math.toRadians(10);
		model.field_178723_h.field_78795_f = 1;
		model.field_178722_k.field_78798_e = -1;
		pose(model, 502, 6, 0, 0);
		assertEquals(7, model.field_78116_c.field_78797_d, DELTA);
		assertEquals(50, Math.toDegrees(model.field_78115_e.field_78795_f), DELTA);
		assertEquals(25, Math.toDegrees(model.field_178723_h.field_78795_f), DELTA);
		assertEquals(-60, Math.toDegrees(model.field_178724_i.field_78808_h), DELTA);
		assertEquals(6, model.field_178722_k.field_78798_e, DELTA);
	}

	@Test
	void comeRikaRampsInAndOutAndOnlyPosesThroughItsGate() {
		// Each row pairs cnt1 with the form factor expected to scale the pose: 0.2 at 6 and 0.8 at
		// 9 while ramping in, and 0.6 at 27 while ramping out; the right arm's x rotation is 30°
		// times it and the left arm's x position -2 times it.
		double[][] cnt1AndForm = {{6, 0.2}, {9, 0.8}, {27, 0.6}};
		for (double[] row : cnt1AndForm) {
			PlayerModel model = pose(new PlayerModel(), 510, row[0], 1, 0);
			assertEquals(30 * row[1], Math.toDegrees(model.field_178723_h.field_78795_f), DELTA, "cnt1 " + row[0]);
			assertEquals(-2 * row[1], model.field_178724_i.field_78800_c, DELTA, "cnt1 " + row[0]);
		}
		// Gate: cnt2 2, cnt4 1 or cnt1 4 each leave the model untouched.
		assertArrayEquals(new float[36], values(pose(new PlayerModel(), 510, 10, 2, 0)));
		assertArrayEquals(new float[36], values(pose(new PlayerModel(), 510, 10, 1, 1)));
		assertArrayEquals(new float[36], values(pose(new PlayerModel(), 510, 4, 1, 0)));
	}

	@Test
	void aMissingDependencyLogsTheProcedureAndANullOneReturnsQuietly() {
		// Keys are the names each procedure uses in its warning.
		Map<String, Consumer<Map<String, Object>>> procedures = Map.of("Open", OpenProcedure::executeProcedure, "MalevolentShrine",
				MalevolentShrineProcedure::executeProcedure, "Avoidance", AvoidanceProcedure::executeProcedure, "AttackSpeed",
				AttackSpeedProcedure::executeProcedure, "ComeRika", ComeRikaProcedure::executeProcedure);
		List<String> warnings = new ArrayList<>();
		// Collects each event's formatted message; no filter or layout is given, since only the
		// text is compared.
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		// Started before it is attached so that it takes events; the cast to the core Logger needs
		// log4j-core behind the API.
		appender.start();
		((Logger) JujutsuanimationMod.LOGGER).addAppender(appender);
		// The finally detaches the appender so that later logging through the shared logger is not
		// captured.
		try {
			for (Map.Entry<String, Consumer<Map<String, Object>>> procedure : procedures.entrySet()) {
				for (String missing : new String[]{"entity", "playerModel"}) {
					for (boolean present : new boolean[]{false, true}) {
						// Each case starts with no warnings and both dependencies present, as a
						// zeroed player and a fresh model.
						warnings.clear();
						Map<String, Object> dependencies = new HashMap<>();
						dependencies.put("entity", player(0, 0, 0, 0));
						dependencies.put("playerModel", new PlayerModel());
						// Removing the key must give exactly one warning naming it and the
						// procedure; putting it back as null must give none and throw nothing.
						dependencies.remove(missing);
						if (present)
							dependencies.put(missing, null);
						procedure.getValue().accept(dependencies);
						assertEquals(present ? List.of()
								: List.of("Failed to load dependency " + missing + " for procedure " + procedure.getKey() + "!"), warnings);
					}
				}
			}
		} finally {
			((Logger) JujutsuanimationMod.LOGGER).removeAppender(appender);
		}
	}
}
