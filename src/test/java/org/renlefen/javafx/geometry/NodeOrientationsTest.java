/*
 * Checks that NodeOrientations maps the start and end of a line to a side: left-to-right starts on
 * the LEFT and ends on the RIGHT, right-to-left the other way round. Null and INHERIT, which names
 * no direction of its own, are both rejected with IllegalArgumentException.
 */
package org.renlefen.javafx.geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javafx.geometry.HPos;
import javafx.geometry.NodeOrientation;

import org.junit.jupiter.api.Test;

class NodeOrientationsTest {

	@Test
	void startAndEndFollowTheOrientation() {
		assertEquals(HPos.LEFT, NodeOrientations.getStart(NodeOrientation.LEFT_TO_RIGHT));
		assertEquals(HPos.RIGHT, NodeOrientations.getEnd(NodeOrientation.LEFT_TO_RIGHT));
		assertEquals(HPos.RIGHT, NodeOrientations.getStart(NodeOrientation.RIGHT_TO_LEFT));
		assertEquals(HPos.LEFT, NodeOrientations.getEnd(NodeOrientation.RIGHT_TO_LEFT));
	}

	@Test
	void nullAndInheritAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> NodeOrientations.getStart(null));
		assertThrows(IllegalArgumentException.class, () -> NodeOrientations.getEnd(null));
		assertThrows(IllegalArgumentException.class,
				() -> NodeOrientations.getStart(NodeOrientation.INHERIT));
		assertThrows(IllegalArgumentException.class,
				() -> NodeOrientations.getEnd(NodeOrientation.INHERIT));
	}

}
