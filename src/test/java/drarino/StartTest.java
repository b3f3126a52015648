/*
 * Checks the start menu: nothing moves while it waits, and one typed space starts level 1 with 3
 * lives and one frog to save, after which logs move and up hops to 650.
 */
package drarino;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class StartTest extends RunningGame {
	@Test
	public void typedKeyStartsLevelOneAndFrogHops() throws Exception {
		assertTrue(flag("showMain"));
		assertTrue(flag("waitingForKeyPress"));
		int logX = all(LogEntity.class).get(0).getX();
		Thread.sleep(300);
		assertEquals("nothing moves on the menu", logX, all(LogEntity.class).get(0).getX());
		// type also sends KEY_TYPED, which press does not.
		type(KeyEvent.VK_SPACE, ' ');
		assertFalse(flag("waitingForKeyPress"));
		assertFalse(flag("showMain"));
		assertEquals(3, num("lives"));
		assertEquals(1, num("toSave"));
		assertEquals(1, num("currentLevel"));
		LogEntity log = all(LogEntity.class).get(0);
		int x = log.getX();
		await("a log to move", 3000, () -> log.getX() != x);
		press(KeyEvent.VK_UP);
		assertEquals(650, frog().getY());
	}
}
