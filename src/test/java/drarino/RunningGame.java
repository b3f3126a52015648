package drarino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Before;

// test helper: starts the game as main does before each test, sends key events to its canvas and reads its state
public abstract class RunningGame {
	Game game; //the running game
	private JFrame frame; //its window
	private Thread loop; //the thread that runs main and its game loop

	@Before
	public void start() throws Exception { //start Game.main on a thread and find its window
		loop = new Thread(() -> Game.main(new String[0])); //the game loop never returns
		// a daemon thread cannot keep the JVM alive if the loop is still running after stop
		loop.setDaemon(true);
		loop.start();
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			for (Frame f : Frame.getFrames()) {
				if ("Frogster".equals(f.getTitle()) && f.isDisplayable() && f instanceof JFrame) {
					Game g = (Game) ((JFrame) f).getContentPane().getComponent(0);
					if (g.getFrog() != null) { //entities are made, the loop is about to run
						// gives the loop time to start before the test touches it
						Thread.sleep(300);
						frame = (JFrame) f;
						game = g;
						return;
					}
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no Frogster window");
	}
	@After
	public void stop() throws Exception { //end the game loop and close the window, without System.exit
		set("gameRunning", false);
		// waits up to two seconds for the loop to see gameRunning false
		loop.join(2000);
		EventQueue.invokeAndWait(frame::dispose);
	}
	private Field field(String name) {
		try {
			Field f = Game.class.getDeclaredField(name);
			f.setAccessible(true);
			return f;
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}
	public Object get(String name) { //read a field of the game
		try {
			return field(name).get(game);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}
	public void set(String name, Object value) throws Exception {
		field(name).set(game, value);
	}
	public int num(String name) {
		return (Integer) get(name);
	}
	public boolean flag(String name) {
		return (Boolean) get(name);
	}
	public Entity frog() {
		return game.getFrog();
	}
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> all(Class<T> type) { //entities of one class now in the game
		List<T> found = new ArrayList<T>();
		// iterates a snapshot array rather than the live list that the game thread changes
		for (Object e : ((ArrayList<Entity>) get("entities")).toArray()) {
			if (type.isInstance(e)) {
				found.add(type.cast(e));
			}
		}
		return found;
	}
	private void send(int id, int code, char c) throws Exception {
		KeyEvent e = new KeyEvent(game, id, System.currentTimeMillis(), 0, code, c);
		// dispatching on the event thread, and invokeAndWait returns only after the listener has
		// run
		EventQueue.invokeAndWait(() -> game.dispatchEvent(e));
	}
	public void press(int code) throws Exception { //hold a key long enough for the game loop to read it
		send(KeyEvent.KEY_PRESSED, code, KeyEvent.CHAR_UNDEFINED);
		Thread.sleep(80);
		send(KeyEvent.KEY_RELEASED, code, KeyEvent.CHAR_UNDEFINED);
		Thread.sleep(40);
	}
	public void type(int code, char c) throws Exception { //press, type and release a key, as a keyboard does
		send(KeyEvent.KEY_PRESSED, code, KeyEvent.CHAR_UNDEFINED);
		// KEY_TYPED carries the char with a VK_UNDEFINED code, as AWT sends it
		send(KeyEvent.KEY_TYPED, KeyEvent.VK_UNDEFINED, c);
		Thread.sleep(40);
		send(KeyEvent.KEY_RELEASED, code, KeyEvent.CHAR_UNDEFINED);
		Thread.sleep(40);
	}
	public void play() throws Exception { //type space until the game stops waiting for a key
		// gives up after four spaces, so a page that ignores keys fails the assert
		for (int i = 0; i < 4 && flag("waitingForKeyPress"); i++) {
			type(KeyEvent.VK_SPACE, ' ');
		}
		assertTrue("game started", !flag("waitingForKeyPress"));
	}
	public void place(int x, int y) { //put the frog somewhere, x first so that it never passes through a lilypad
		frog().setX(x);
		frog().setY(y);
	}
	public boolean atStart() {
		// the start spot is x 300, y 700, on the bottom row
		return frog().getX() == 300 && frog().getY() == 700;
	}
	public void diesOnce(long ms, int lives) throws Exception { //the frog loses exactly one life and comes back
		await("frog back at the start", ms, this::atStart);
		// 200 ms lets a second death show up before the check, so exactly one life lost is proven
		Thread.sleep(200);
		assertEquals(lives, num("lives"));
	}
	public static void await(String what, long ms, BooleanSupplier done) throws Exception { //wait for a condition
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			// fails only once the condition is still false after the deadline
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			Thread.sleep(2);
		}
	}
}
