/*
 * Checks the river rows: a frog on a log moves with it and dies when carried off the edge, open
 * water and a sinking turtle each cost one life, and no second turtle comes within two seconds.
 */
package drarino;

import static org.junit.Assert.*;

import org.junit.Test;

public class RiverTest extends RunningGame {
	private LogEntity logIn(int row) {
		for (LogEntity log : all(LogEntity.class)) {
			if (log.getY() == row) {
				return log;
			}
		}
		throw new AssertionError("no log in row " + row);
	}
	@Test
	public void frogRidesLogsAndLosesOneLifeOffTheEdgesOrInTheWater() throws Exception {
		play();
		LogEntity right = logIn(150); //row 150 floats right, its logs are 150 wide
		right.setX(500);
		place(560, 150);
		// With the log at 500 and the frog at 560, the frog sits 60 in, and its x must then follow
		// the log's within 2.
		await("the frog to ride the log", 1000, () -> frog().getX() > 560);
		assertEquals(right.getX() + 60, frog().getX(), 2);
		diesOnce(4000, 2);
		LogEntity left = logIn(200); //row 200 floats left, its logs are 250 wide
		left.setX(-100);
		// The log spans -100 to 150 and drifts left, so the frog at 40 is carried past the left
		// edge.
		place(40, 200);
		diesOnce(4000, 1);
	}
	private int openWater(int row) { //an x in the row that no log or turtle is near
		for (int x = 0; x <= 600; x += 50) {
			boolean free = true;
			for (Entity e : game.getLogEntities().toArray(new Entity[0])) {
				// A spot is free when every log or turtle in the row ends more than 40 left of x
				// or starts more than 90 right of it.
				free &= e.getY() != row || e.getX() > x + 90 || e.getX() + e.getSprite().getWidth() < x - 40;
			}
			if (free) {
				return x;
			}
		}
		throw new AssertionError("no open water in row " + row);
	}
	@Test
	public void turtleWaitsTwoSecondsAndSinksWithTheFrogAndOpenWaterDrowns() throws Exception {
		play();
		await("a turtle", 12000, () -> !all(TurtleEntity.class).isEmpty());
		assertEquals("turtle timer restarted", System.currentTimeMillis(), ((Number) get("lastTurtleTime")).longValue(), 1000);
		long end = System.currentTimeMillis() + 2000;
		while (System.currentTimeMillis() < end) {
			assertFalse("next turtle asked for too soon", game.getInitTurtle());
			assertEquals(1, all(TurtleEntity.class).size());
			Thread.sleep(2);
		}
		TurtleEntity turtle = all(TurtleEntity.class).get(0);
		for (Entity e : game.getLogEntities().toArray(new Entity[0])) {
			if (e != turtle && e.getY() == turtle.getY()) {
				e.setX(turtle.dx > 0 ? 700 : -250); //off the edge, to leave the turtle alone in its row
			}
		}
		turtle.setX(200);
		place(250, turtle.getY());
		await("the turtle to sink", 12000, () -> !all(TurtleEntity.class).contains(turtle));
		diesOnce(4000, 2);
		place(openWater(250), 250);
		diesOnce(4000, 1);
	}
}
