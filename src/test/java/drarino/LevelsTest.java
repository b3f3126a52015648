/*
 * Plays through all five levels by saving frogs on home slots, checking each level's lives, frogs
 * to save and snake speed, and that level 5 ends on the win page. snakeSpeed reads SnakeEntity's
 * private moveSpeed by reflection. continueDuringAFrame checks that a typed key does not rebuild
 * the level while the loop is drawing.
 */
package drarino;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class LevelsTest extends RunningGame {
	private int snakeSpeed() throws Exception {
		SnakeEntity snake = all(SnakeEntity.class).get(0);
		Field speed = SnakeEntity.class.getDeclaredField("moveSpeed");
		speed.setAccessible(true);
		return speed.getInt(snake);
	}
	private void continueDuringAFrame() throws Exception { //type a key while the game loop draws: the loop rebuilds the level after that frame
		CountDownLatch drawing = new CountDownLatch(1);
		CountDownLatch drawn = new CountDownLatch(1);
		// An extra entity whose draw blocks on a latch, pausing the loop mid-frame for up to two
		// seconds.
		game.addEntity(new EmptyEntity(game, "space.png", 0, 0) {
			public void draw(Graphics g) { //hold the game loop in this frame
				drawing.countDown();
				try {
					drawn.await(2, TimeUnit.SECONDS);
				} catch (InterruptedException e) {
				}
			}
		});
		assertTrue(drawing.await(2, TimeUnit.SECONDS));
		Entity frog = frog();
		type(KeyEvent.VK_SPACE, ' ');
		assertSame("no new level while a frame is drawn", frog, frog());
		drawn.countDown();
		await("the next level", 2000, () -> frog != frog() && !flag("waitingForKeyPress"));
	}
	@Test
	public void savingEachLevelsFrogsLevelsUpToTheWinPage() throws Exception {
		// For example {3, 3, 2}: level 3 starts with 3 lives and 2 frogs to save, and one snake
		// death leaves 2 lives.
		int[][] levels = {{1, 3, 1}, {2, 4, 2}, {3, 3, 2}, {4, 5, 3}, {5, 4, 3}}; //level, lives, frogs to save
		int[] snakeSpeeds = {0, 0, 80, 95, 110};
		play();
		for (int[] level : levels) {
			assertEquals(level[0], num("currentLevel"));
			assertEquals(level[1], num("lives"));
			assertEquals(level[2], num("toSave"));
			assertEquals(level[0] >= 3, !all(SnakeEntity.class).isEmpty());
			if (level[0] >= 3) {
				assertEquals(snakeSpeeds[level[0] - 1], snakeSpeed());
			}
			if (level[0] == 3) { //touching the snake costs one life
				Entity snake = all(SnakeEntity.class).get(0);
				place(snake.getX(), snake.getY());
				diesOnce(2000, 2);
			}
			for (int i = 0; i < level[2]; i++) {
				int left = level[2] - i - 1;
				// Slots are 150 apart, so frog i goes to x 0, 150, 300 and so on.
				place(150 * i, 100);
				// left == 0 skips this wait for the last frog; the page check below waits instead.
				await("frog saved", 2000, () -> left == 0 || num("toSave") == left && atStart());
			}
			String page = level[0] < 5 ? "showLevelUp" : "showWin";
			await(page, 2000, () -> flag(page));
			assertTrue(flag("waitingForKeyPress"));
			if (level[0] == 1) {
				continueDuringAFrame();
			} else if (level[0] < 5) { //a typed key on the win page quits
				play();
			}
		}
	}
}
