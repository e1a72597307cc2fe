package org.renlefen.javafx.geometry;

import javafx.geometry.HPos;
import javafx.geometry.NodeOrientation;

import org.renlefen.core.Contract;

/**
 * Class providing utility methods for {@link NodeOrientation} values.
 */
public class NodeOrientations {

	/**
	 * Private constructor to prevent instantiation.
	 */
	private NodeOrientations() {
	}

	/**
	 * Returns the end horizontal position based on the given node orientation.
	 *
	 * <ul>
	 * <li>If {@code orientation} is {@code LEFT_TO_RIGHT} then {@code END} is {@code RIGHT}.
	 * <li>If {@code orientation} is {@code RIGHT_TO_LEFT} then {@code END} is {@code LEFT}.
	 * </ul>
	 *
	 * @param orientation the orientation
	 * @return the end horizontal position based on the given node orientation
	 * @throws IllegalArgumentException if {@code orientation} is {@code null} or
	 *                                  {@link NodeOrientation#INHERIT INHERIT}
	 * @throws AssertionError           if {@code orientation} is an invalid {@code NodeOrientation}
	 */
	public static HPos getEnd(final NodeOrientation orientation) {
		Contract.checkArgument(orientation != null, "Orientation must not be null");
		// INHERIT has no direction of its own, so it is rejected here. Callers must resolve it to
		// a concrete orientation before calling.
		Contract.checkArgument(orientation != NodeOrientation.INHERIT,
				"Orientation must not be INHERIT");
		// After the two checks, only the two concrete constants can reach this switch. The default
		// branch runs only if NodeOrientation gains another constant.
		switch (orientation) {
			case LEFT_TO_RIGHT:
				return HPos.RIGHT;
			case RIGHT_TO_LEFT:
				return HPos.LEFT;
			default:
				throw new AssertionError(String.format("Invalid orientation: %s", orientation));
		}
	}

	/**
	 * Returns the start horizontal position based on the given node orientation.
	 *
	 * <ul>
	 * <li>If {@code orientation} is {@code LEFT_TO_RIGHT} then {@code START} is {@code LEFT}.
	 * <li>If {@code orientation} is {@code RIGHT_TO_LEFT} then {@code START} is {@code RIGHT}.
	 * </ul>
	 *
	 * @param orientation the orientation
	 * @return the start horizontal position based on the given node orientation
	 * @throws IllegalArgumentException if {@code orientation} is {@code null} or
	 *                                  {@link NodeOrientation#INHERIT INHERIT}
	 * @throws AssertionError           if {@code orientation} is an invalid {@code NodeOrientation}
	 */
	public static HPos getStart(final NodeOrientation orientation) {
		Contract.checkArgument(orientation != null, "Orientation must not be null");
		Contract.checkArgument(orientation != NodeOrientation.INHERIT,
				"Orientation must not be INHERIT");
		// This mirrors getEnd: start is the side where text begins, which is left for
		// left-to-right and right for right-to-left.
		switch (orientation) {
			case LEFT_TO_RIGHT:
				return HPos.LEFT;
			case RIGHT_TO_LEFT:
				return HPos.RIGHT;
			default:
				throw new AssertionError(String.format("Invalid orientation: %s", orientation));
		}
	}

}
