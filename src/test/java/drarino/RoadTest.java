/*
 * Checks that cars fill four lanes from y 450 to 600, drive away and are removed past the edge,
 * and that a frog placed on a car shows both death frames and loses one life.
 */
package drarino;

import static org.junit.Assert.*;

import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

public class RoadTest extends RunningGame {
	@Test
	public void carsDriveOffAndAHitCostsOneLife() throws Exception {
		play();
		Set<Integer> lanes = new TreeSet<Integer>();
		for (CarEntity car : all(CarEntity.class)) {
			lanes.add(car.getY());
		}
		assertEquals("[450, 500, 550, 600]", lanes.toString());
		CarEntity car = all(CarEntity.class).get(0);
		int x = car.getX();
		await("a car to drive", 3000, () -> car.getX() != x);
		// 645 on the right or -195 on the left, so a few pixels of driving carry the car out.
		car.setX(car.dx > 0 ? 645 : -195); //just before the edge it drives to
		await("the car to leave", 2000, () -> !all(CarEntity.class).contains(car));

		CarEntity hit = all(CarEntity.class).get(0);
		Set<Sprite> seen = ConcurrentHashMap.newKeySet();
		place(hit.getX(), hit.getY());
		// The sprite is sampled every 2 ms during the wait, so both short death frames are caught.
		await("frog back at the start", 2000, () -> { seen.add(frog().getSprite()); return atStart(); });
		assertTrue("death frames", seen.contains(SpriteStore.get().getSprite("death1.png")) && seen.contains(SpriteStore.get().getSprite("death2.png")));
		Thread.sleep(200);
		assertEquals(2, num("lives"));
	}
}
