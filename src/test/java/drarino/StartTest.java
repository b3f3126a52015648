package drarino;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StartTest {
	private GameDriver d;

	@Before
	public void start() throws Exception {
		d = GameDriver.start();
	}
	@After
	public void stop() throws Exception {
		d.stop();
	}
	@Test
	public void typedKeyStartsLevelOneAndFrogHops() throws Exception {
		assertTrue(d.flag("showMain"));
		assertTrue(d.flag("waitingForKeyPress"));
		int logX = d.all(LogEntity.class).get(0).getX();
		Thread.sleep(300);
		assertEquals("nothing moves on the menu", logX, d.all(LogEntity.class).get(0).getX());
		d.type(KeyEvent.VK_SPACE, ' ');
		assertFalse(d.flag("waitingForKeyPress"));
		assertFalse(d.flag("showMain"));
		assertEquals(3, d.num("lives"));
		assertEquals(1, d.num("toSave"));
		assertEquals(1, d.num("currentLevel"));
		LogEntity log = d.all(LogEntity.class).get(0);
		int x = log.getX();
		GameDriver.await("a log to move", 3000, () -> log.getX() != x);
		d.press(KeyEvent.VK_UP);
		assertEquals(650, d.frog().getY());
	}
}
