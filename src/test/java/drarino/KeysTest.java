package drarino;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class KeysTest extends RunningGame {
	@Test
	public void uAddsLivesRLiftsTheMoveLockAndIShowsTheMenu() throws Exception {
		play();
		press(KeyEvent.VK_U);
		assertEquals(13, num("lives"));
		set("noMove", true); //as a death leaves it
		press(KeyEvent.VK_UP);
		assertEquals(700, frog().getY());
		press(KeyEvent.VK_R);
		press(KeyEvent.VK_UP);
		assertEquals(650, frog().getY());
		Entity frog = frog();
		type(KeyEvent.VK_I, 'i');
		assertTrue(flag("showMain"));
		assertTrue(flag("waitingForKeyPress"));
		play();
		assertFalse(flag("showMain"));
		// The same frog object shows that the level was not rebuilt.
		assertSame("same level goes on", frog, frog());
		assertEquals(650, frog().getY());
		assertEquals(13, num("lives"));
	}
}
