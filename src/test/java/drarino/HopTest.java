/*
 * Drives the frog with arrow keys and checks where it lands: each hop moves 50 pixels, x stays
 * within 0 to 600, y stays at most 700, and hopping above y 0 costs a life.
 */
package drarino;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class HopTest extends RunningGame {
	private void hop(int key, int x, int y, String sprite) throws Exception {
		press(key);
		assertEquals(x, frog().getX());
		assertEquals(y, frog().getY());
		// This holds only because SpriteStore caches one Sprite per name.
		assertSame(sprite, SpriteStore.get().getSprite(sprite), frog().getSprite());
	}
	@Test
	public void arrowsHopFiftyAndStopAtTheEdges() throws Exception {
		play();
		hop(KeyEvent.VK_UP, 300, 650, "frogUp.gif");
		hop(KeyEvent.VK_DOWN, 300, 700, "frogDown.gif");
		hop(KeyEvent.VK_DOWN, 300, 700, "frogDown.gif");
		hop(KeyEvent.VK_LEFT, 250, 700, "frogLeft.gif");
		place(50, 700);
		hop(KeyEvent.VK_LEFT, 0, 700, "frogLeft.gif");
		hop(KeyEvent.VK_LEFT, 0, 700, "frogLeft.gif");
		place(550, 700);
		hop(KeyEvent.VK_RIGHT, 600, 700, "frogRight.gif");
		hop(KeyEvent.VK_RIGHT, 600, 700, "frogRight.gif");
		assertEquals(3, num("lives"));
	}
	@Test
	public void hoppingAboveTheTopCostsOneLifeUntilTheLosePage() throws Exception {
		play();
		// lives is the count expected after each death; starting from 3, the third hop above the
		// top lands on the lose page.
		for (int lives = 2; lives > 0; lives--) {
			place(300, 0);
			press(KeyEvent.VK_UP);
			diesOnce(2000, lives);
			press(KeyEvent.VK_UP);
			assertEquals("arrows work again", 650, frog().getY());
		}
		place(300, 0);
		press(KeyEvent.VK_UP);
		assertTrue(flag("showLose"));
		assertTrue(flag("waitingForKeyPress"));
	}
}
