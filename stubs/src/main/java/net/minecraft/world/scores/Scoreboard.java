// Stand-in for Minecraft 1.21.1 (not the game): objectives and the scores in them, by holder name.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.numbers.NumberFormat;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;

public class Scoreboard {
	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Map<Objective, int[]>> scores = new HashMap<>();

	@Nullable
	public Objective getObjective(@Nullable String name) {
		return objectives.get(name);
	}

	/**
	 * Only the name is used: this stub's objective keeps no criteria, display name, render type or
	 * number format, which Minecraft's objective holds.
	 */
	public Objective addObjective(String name, ObjectiveCriteria criteria, Component displayName, ObjectiveCriteria.RenderType renderType, boolean displayAutoUpdate, @Nullable NumberFormat numberFormat) {
		if (objectives.containsKey(name))
			throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
		Objective objective = new Objective();
		objectives.put(name, objective);
		return objective;
	}

	@Nullable
	public ReadOnlyScoreInfo getPlayerScoreInfo(ScoreHolder holder, Objective objective) {
		int[] score = scores.getOrDefault(holder.getScoreboardName(), Map.of()).get(objective);
		return score == null ? null : () -> score[0];
	}

	public ScoreAccess getOrCreatePlayerScore(ScoreHolder holder, Objective objective) {
		int[] score = scores.computeIfAbsent(holder.getScoreboardName(), name -> new HashMap<>()).computeIfAbsent(objective, o -> new int[1]);
		return new ScoreAccess() {
			public int get() {
				return score[0];
			}

			public void set(int value) {
				score[0] = value;
			}
		};
	}
}
