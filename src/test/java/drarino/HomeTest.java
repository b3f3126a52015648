/*
 * Checks the home row at y 100: saving a frog on the lilypad at x 0 empties that slot, and landing
 * on the emptied slot then costs one life.
 */
package drarino;

import static org.junit.Assert.*;

import org.junit.Test;

public class HomeTest extends RunningGame {
	private boolean slot(Class<? extends Entity> type, int x) { //is there an entity of this type in the home row at x
		for (Entity e : all(type)) {
			if (e.getX() == x && e.getY() == 100) {
				return true;
			}
		}
		return false;
	}
	@Test
	public void frogOnALilypadFillsItAndAnEmptySlotKills() throws Exception {
		play();
		place(300, 100);
		await("level 2", 2000, () -> flag("showLevelUp"));
		play();
		assertEquals(2, num("toSave"));
		assertTrue(slot(LilypadEntity.class, 0));
		// Taken before the frog is placed, so the check below measures at least 500 ms from
		// landing to the return.
		long landed = System.currentTimeMillis();
		place(0, 100);
		await("frog saved", 2000, () -> num("toSave") == 1 && atStart());
		assertTrue("sat half a second", System.currentTimeMillis() - landed >= 500);
		assertFalse(slot(LilypadEntity.class, 0));
		assertTrue(slot(EmptyEntity.class, 0));
		place(0, 100);
		diesOnce(2000, 3);
		assertEquals(1, num("toSave"));
	}
}
