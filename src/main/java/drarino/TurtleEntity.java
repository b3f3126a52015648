package drarino;

public class TurtleEntity extends Entity {
	private int size;
	private Game game;
	private Row row;
	/**
	 * The x where the frog first landed. 0 means no landing yet, so a landing at exactly x = 0 is
	 * not recorded.
	 */
	private int originalX = 0;
	public TurtleEntity(Game game, Row row, String sprite, int newX, int newY, int speed, int size) {
		super(sprite, newX, newY);
		this.game = game;
		this.size = size;
		originalX = 0;
		this.row = row;
		dx = speed;
	}
	public void move(long delta) {
		// Each check covers one direction only, so a left-moving turtle spawned at 650 is not
		// removed straight away.
		if (dx < 0 && x < -200) { // if the turtle is moving left and past -200 (off the screen), remove it
			game.removeEntity(this);
		}
		if (dx > 0 && x > 650) { // same thing but if it's moving right
			game.removeEntity(this);
		}
		super.move(delta);
	}
	public void collidedWith(Entity other) {
		if (other instanceof FrogEntity && originalX == 0) {
			originalX = (int) x;
		}
	}
	/**
	 * A turtle sinks after carrying the frog 120 pixels. For example, a right-moving turtle landed
	 * on at x = 200 sinks once x passes 320.
	 */
	public void sinkingCheck(FrogEntity frog) {
		if (originalX != 0) {
			if (dx > 0) { // if we're moving right
				if (x > originalX + 120) { // if we've moved 120 pixels right of where the frog landed on us
					// Replacing the row's current entity first keeps the row from tracking a
					// turtle that is about to be removed.
					if (row.getCurrentEntity() == this) { // spawn the row's next entity
						row.init();
					}
					if (collidesWith(frog)) { // double check if the frog should be dead or not
						game.loseLife(); // kills the frog if needed
					}
					game.removeEntity(this); // remove the turtle from the game
					originalX = 0; // reset originalX
				}
			} else if (dx < 0) { // or if we're moving left
				if (x < originalX - 120) { // if we've moved 120 pixels left of where the frog landed on us
					if (row.getCurrentEntity() == this) { // spawn the row's next entity
						row.init();
					}
					if (collidesWith(frog)) { // same as before, double check if the frog should be dead or not
						game.loseLife(); // kill the frog if needed
					}
					game.removeEntity(this); // remove the turtle from the game
					originalX = 0; // reset originalX
				}
			}
		}
	}
	public double getSpeed() {
		return dx;
	}
	public int getSize() {
		return size;
	}
}
