package drarino;

/**
 * One lane of moving entities. It tracks only the newest entity it spawned, and spawns the next
 * once that one has drifted far enough from the spawn edge.
 */
public class Row {
	private Game g;
	private Entity currentEntity;
	private int speed;
	private String type;
	private int size;
	private int level;
	private int y;
    public Row(Game game, int pos, int speed, String type, int size, int level) {
		g = game;
		y = pos;
		this.speed = speed;
		this.type = type;
		this.size = size;
		this.level = level; // level of difficulty
		// Spawning here means a row always starts with one entity, which rowCheck needs because it
		// reads currentEntity right away.
		init();
	}
    /**
     * Replaces currentEntity with a new entity at the row's entry edge. Only speeds other than
     * zero spawn anything, with sizes 1 to 4 for logs and 1 to 2 for cars. Any other input leaves
     * currentEntity as it was.
     */
    public void init() {
		if (type.equals("logs")) { // if its supposed to be spawning logs
			// The turtle flag is game-wide and only "logs" rows read it, so whichever logs row
			// spawns next takes the turtle.
			if (!g.getInitTurtle()) { // if not currently spawning only turtles(we dont want to spawn a turtle and log in the same spot at the same time)
				if (speed > 0) { // if it's moving right (speed > 0 means we're traveling right)
					if (size == 1) { // if the size is 1, spawn a size 1 log
						LogEntity log = new LogEntity(g, "log1.gif", -200, y, speed, size); // spawn the log off the screen to the left
						currentEntity = log; // set current row entity to the log
						g.addEntity(log); // add it to the game
						g.addLog(log); // add the log to the game's list of logs for frog movement detection
					} else if (size == 2) {// if the size is 2, spawn a size 2 log
						LogEntity log = new LogEntity(g, "log2.gif", -150, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					} else if (size == 3) {
						LogEntity log = new LogEntity(g, "log3.gif", -100, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					} else if (size == 4) {
						LogEntity log = new LogEntity(g,"log4.gif", -50, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					}
				} else if (speed < 0) { // if we're going left
					if (size == 1) { // if the size is 1
						LogEntity log = new LogEntity(g, "log1.gif", 650, y, speed, size); // spawn a size 1 log off the screen to the right
						currentEntity = log; // set the current row's entity to the log
						g.addEntity(log); // add the log to the game
						g.addLog(log); // add the log to the game's list of logs for frog movement detection
					} else if (size == 2) {
						LogEntity log = new LogEntity(g, "log2.gif", 650, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					} else if (size == 3) {
						LogEntity log = new LogEntity(g, "log3.gif", 650, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					} else if (size == 4) {
						LogEntity log = new LogEntity(g, "log4.gif", 650, y, speed, size);
						currentEntity = log;
						g.addEntity(log);
						g.addLog(log);
					}
				}
			} else if (g.getInitTurtle()) { // if we are currently initializing turtles
				if (speed > 0) { // if we are moving right
					if (size == 1) { // if the size is 1
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle1Right.gif", -200, y, speed, size); // spawn a size 1 right facing turtle
						currentEntity = turtle; // set the current row entity to the turtle
						g.addEntity(turtle); // add the turtle to the game
						g.addLog(turtle); // add the turtle to the game's list of logs (logs do the same thing as turtles)
					} else if (size == 2) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle2Right.gif", -150, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					} else if (size == 3) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle3Right.gif", -100, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					} else if (size == 4) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle4Right.gif", -50, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					}
				} else if (speed < 0) {
					if (size == 1) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle1Left.gif", 650, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					} else if (size == 2) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle2Left.gif", 650, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					} else if (size == 3) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle3Left.gif", 650, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					} else if (size == 4) {
						TurtleEntity turtle = new TurtleEntity(g, this, "turtle4Left.gif", 650, y, speed, size);
						currentEntity = turtle;
						g.addEntity(turtle);
						g.addLog(turtle);
					}
				}
				// These three steps run even if speed or size matched no branch, so the turtle
				// request is used up whether or not a turtle appeared.
				g.setInitTurtle(false); // set init turtle to false now that the turtles have been initialized
				g.setLastTurtleTime(System.currentTimeMillis()); // set the last turtle time to now
				g.setTimeToTurtle(); // give the turtles cooldown time
			}
		} else if (type.equals("cars")) { // if we are spawning cars
			if (speed > 0) { // if we're moving right
				if (size == 1) { // if the size is 1
					// Right-moving cars all start at -150, whatever their size.
					CarEntity car = new CarEntity(g, "car1Left.gif", -150, y, speed); // spawn a size 1 car off the screen to the left
					currentEntity = car; // set the current row entity to the car
					g.addEntity(car); // add the car to the game
				} else if (size == 2) { // if the size is 2
					CarEntity car = new CarEntity(g, "car2Left.gif", -150, y, speed);
					currentEntity = car;
					g.addEntity(car);
				}
			} else if (speed < 0) {
				if (size == 1) {
					CarEntity car = new CarEntity(g, "car1Right.gif", 650, y, speed);
					currentEntity = car;
					g.addEntity(car);
				} else if (size == 2) {
					CarEntity car = new CarEntity(g, "car2Right.gif", 650, y, speed);
					currentEntity = car;
					g.addEntity(car);
				}
			}
		}
	}
	/**
	 * Spawn gap in pixels, drawn fresh on every call. Math.round makes both ends reachable, so
	 * level 0 logs give 50 to 1050 inclusive. Log gaps widen and car gaps narrow as the level
	 * rises. A level outside 0 to 5, or any other type, gives 50.
	 */
	private int getInterval() {
		double i = 50; // default 50
		if (type.equals("logs")) {
			if (level == 0) { // level 0, easiest
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 1000) + 50; // 50 to 1050
			} else if (level == 1) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 1000) + 50; // 50 to 1050
			} else if (level == 2) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 1500) + 50; // 50 to 1550
			} else if (level == 3) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 2000) + 60; // 60 to 2060
			} else if (level == 4) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 2500) + 60; // 60 to 2560
			} else if (level == 5) {
				double r = Math.random();
				// 70 to 3070
				i = Math.round(r * 3000) + 70;
			}
		} else if (type.equals("cars")) {
			if (level == 0) { // level 0, easiest
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 3000) + 200; // 200 to 3200
			} else if (level == 1) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 3000) + 200; // 200 to 3200
			} else if (level == 2) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 2500) + 200; // 200 to 2700
			} else if (level == 3) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 2000) + 150; // 150 to 2150
			} else if (level == 4) {
				double r = Math.random(); // random is from 0 to .9999999
				i = Math.round(r * 1500) + 150; // 150 to 1650
			} else if (level == 5) {
				double r = Math.random();
				// 100 to 1100
				i = Math.round(r * 1000) + 100;
			}
		}
		return (int) i; // return the interval as an int
	}
	public void rowCheck() {
		// This is drawn again on every check, so the distance the entity must pass changes each
		// time instead of being fixed when it spawns.
		int i = getInterval(); // get the interval for spawning the next entity
		// Clearing the flag here makes the init() below spawn a log rather than a second turtle in
		// a row. Because the flag is game-wide, it also cancels the request for every other row.
		if (currentEntity instanceof TurtleEntity) {
			g.setInitTurtle(false);
		}
		if (speed > 0) { // if we're moving right 
			// With i = 300, the next entity spawns once this one's x passes 300.
			if (currentEntity.getX() > i) { // if the current entity is past the interval
				init(); // reset the row
			}
		} else if (speed < 0) { // if we're moving left
			// The gap is measured from the 650 spawn point to the entity's right edge. With i =
			// 300 and a sprite 100 pixels wide, the next entity spawns once x drops below 250,
			// leaving a 300 pixel gap.
			if (currentEntity.getX() < 650 - i - currentEntity.getSprite().getWidth()) { // if the current entity is past the spawn point minus the interval and its width
				init();
			}
		}
	}
	public Entity getCurrentEntity() {
		return currentEntity;
	}
}
