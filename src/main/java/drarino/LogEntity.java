package drarino;

/**
 * A log moving at a constant dx. It is removed past -200 on the left or past 650 on the right, the
 * same limits as CarEntity.
 */
public class LogEntity extends Entity {
	private Game game; //parent game
	private int size; //size of log
	public LogEntity(Game game, String sprite, int newX, int newY, int speed, int size) { //create a log entity (can become wide log, medium, or tuple)
		super(sprite, newX, newY); //call parent constructor
		this.game = game; //set parent game
		this.size = size; //set size of log 
		dx = speed; //set speed of log
	}
	
	@Override
	public void move(long delta) { //move the log, using implementation as seen in car entity
        // removeEntity also drops the log from logEntities at once, so the frog can no longer land
        // on it.
        if ((dx<0) && (x<-200)) {
        	game.removeEntity(this);
        }
        if ((dx>0) && (x>650)) {
        	game.removeEntity(this);
        }
        super.move(delta);
	}
	public void collidedWith(Entity other) { //collided with nothing
        //logs will not react to what they collide with 
		}
	/**
	 * The frog copies this value into its own dx on landing, so it drifts at exactly the log's
	 * speed.
	 */
	public double getSpeed() { //return speed of object (should be symnmetrical dx)
		return dx; 
	}
	public int getSize() { //return size of log
		return size;
	}
}
