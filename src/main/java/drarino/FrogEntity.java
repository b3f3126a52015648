package drarino;

/**
 * The player's frog. It is carried sideways only while onLog is true. Otherwise it moves only in
 * whole 50-pixel steps from keyMove.
 */
public class FrogEntity extends Entity {
	private Game game; //parent game
	private boolean onLog = false; //keeps track of whether the frog landed on a log
	private boolean invincible = false; //keeps track of whether the frog should lose a life upon hitting something
	private boolean onLily = false;
	private long lastLilyTime = 0; //time the frog got on the current lilypad, 0 if not on one
	FrogEntity(Game game, String sprite, int newX, int newY) { //creates a frog object with parent game, sprite, and starting location
		super(sprite, newX, newY); //call parent constructor
		this.game = game; //set references

	}

	public void setLilyTimer(long time) {
		lastLilyTime = time;
	}
	public void setInvincible(boolean invincible) {
		this.invincible = invincible;
	}
	@Override
	public void move(long delta) { //add edge barriers for frog move
		if(onLog) {
	        if ((dx<0) && (x<0) && !invincible) { //check if frog went off screen to the left while on log
	        	game.loseLife(); //lose a life (since frog was on a log and it is being carried to the left)
	        }
	        if ((dx>0) && (x>600) && !invincible) { //check if frog went off screen to the right while on log
	        	game.loseLife(); //lose a life (since frog was on a log and it is being carried to the right)
	        }
	        super.move(delta); //call parent moving
		}
	}
	/**
	 * The game loop passes dir as -1 or 1, so each call is one 50-pixel step. An axis other than
	 * "x" or "y" moves nothing but still runs the boundary checks below.
	 */
	public void keyMove(int dir, String axis) { //move in a specific direction (since keyPressed is only checked every 0.01 seconds) 
		if(axis.equals("x")) { //check if moving in x direction
			x += dir*50; //set x to the new position
			if(dir > 0) { //moving in positive x direction
				setSprite("frogRight.gif"); //set sprite to moving right
			}
			else if(dir < 0) { //moving in negative x direction
				setSprite("frogLeft.gif"); //set sprite to moving left
			}
		}
		else if(axis.equals("y")) { //check if moving in y direction
			y += dir*50; //set y to new position
			if(dir > 0) { //moving in positive y direction
				setSprite("frogDown.gif"); //set sprite to moving down
			}
			else if(dir < 0) { //moving in negative y direction 
				setSprite("frogUp.gif"); //set the sprite to moving up
			}
		}
		//create boundary limits in each direction to prevent frog from going too far and off the screen
		if(x < 40) //check if going off left side, leaving a buffer
			game.noLeft(); //reset to not go too far
		if(x > 600) //check if going off right side
			game.noRight(); //reset to not go too far
		// Jumping above y = 0 costs a life, but the frog is not moved back here.
		if(y < 0) { //check if frog went into top barrier and is too high, not on lily pad
			game.loseLife(); //lose life
		}
		if(y > 710) //check if frog went into lower barrier and is too low
			game.noBottom(); //reset to not go too far
	}
	public void collidedWith(Entity other) {

		if(other instanceof CarEntity) { //check if frog collided with a car
			if(!invincible) { //check if frog can't be invincible this time
				game.loseLife(); //lose a life
			} else if(invincible) { //check if frog can be invincible this time
				game.addLife();
				game.loseLife();
			}
		}

		// This runs on every frame the frog overlaps water, so dx is re-read from whatever is
		// beneath the frog each frame.
		if(other instanceof WaterEntity) { //check if frog collided with water, instead of log
			lastLilyTime = 0;
			//check if there is no log entity beneath the frog
			boolean logFound = false; //like a boolean flag
			for(int index = 0; index < game.getLogEntities().size(); index++) { //iterate through all log entities in game
				Entity e = game.getLogEntities().get(index); //get an entity on the screen
				if(e instanceof LogEntity) { //check if an entity is a log entity
					// Overlap alone is not enough. The frog's x must also lie strictly between
					// getRangeLeft and getRangeRight.
					if(collidesWith(e) && x > getRangeLeft(e.getX()) && x < getRangeRight(e.getX(), ((LogEntity) e).getSize())) { //check if frog collides with that log entity and if the frog lands onto the log entity
						logFound = true; //log is found
						onLog = true; //frog landed on a log
						dx = ((LogEntity) e).getSpeed(); //frog will move at log speed
						break; //no need to continue checking the rest of the logs, found one
					}
				} else if (e instanceof TurtleEntity) { //check if an entity is a turtle entity
					if(collidesWith(e) && x > getRangeLeft(e.getX()) && x < getRangeRight(e.getX(), ((TurtleEntity) e).getSize())) { //check if frog collides with that turtle entity
						logFound = true; //log is found
						onLog = true; //frog landed on a log
						dx = ((TurtleEntity) e).getSpeed(); //frog will move at turtle speed
						break; //no need to check rest of logs
					}
				}
			}
			//once done checking all logs
			if(!logFound) { //if a log is not found
				if(!invincible) { //frog can't be invincible
					onLog = false; //frog fell in the water and is not on a log
					game.loseLife(); //lose a life
				} else if(invincible) { //frog can be invincible
					game.addLife();
					game.loseLife();
				}
			}
		}

		// A filled lilypad is replaced by an EmptyEntity, so landing on that slot again also costs
		// a life.
		if (other instanceof EmptyEntity) { //check if frog collides with an empty slot 
			if(!invincible) { //frog cant be invincible
				game.loseLife(); //lose a life
			} else if(invincible) { //frog can be invincible
				game.addLife();
				game.loseLife();
			}
		}

		if (other instanceof LilypadEntity) { //check if frog collides with lilypad
			onLog = false; //frog is not on water, will not be carried
			if(lastLilyTime == 0) {
				lastLilyTime = System.currentTimeMillis();
			}
			// This loop does not wait. It checks the clock up to 5000 times within one frame, and
			// the 500 ms is reached across frames because lastLilyTime is kept.
			for(int i = 0; i < 5000; i++) { //just a counter to wait a frog to sit on lilypad for a bit before a return to start
				if(System.currentTimeMillis() - lastLilyTime > 500) { //check if it's time to spawn a frog
					game.removeEntity(other); //remove lilypad object
					game.setFrog(); //create a new frog and return to start
					game.notifyLilypadDone(); //let the game know lilypad doone
					lastLilyTime = 0; //reset
					break; //break loop
				}
			}
		}

		// Unlike the other hazards, an invincible frog hitting the snake triggers nothing at all.
		if (other instanceof SnakeEntity && !invincible) { //if frog collides with snake and can't be invincible
			game.loseLife(); //lose a life
		}

		if (other instanceof LandEntity) { //if frog collides with land
			dx = 0; //stop frog horizontal movement
			onLog = false; //prevent frog from moving at background speed
		}
	}

	/**
	 * Example: a log at x = 100 gives a left bound of 70.
	 */
	private int getRangeLeft(int logX) { //gets the left range of a log, depending on location of log, slightly shifted for precision
		return logX - 30;
	}

	/**
	 * Higher size numbers give shorter ranges. For a log at x = 100, size 1 accepts x below 330,
	 * size 3 below 230, and size 4 or any other value below 180.
	 */
	private int getRangeRight(int logX, int size) {//gets the right range of a log, depending on size of log and location of log
		if(size == 1) {
			return logX + 230;
		} else if(size == 2) {
			return logX + 180;
		} else if(size == 3) {
			return logX + 130;
		}
		else {
			return logX + 80;
		}
	}

	public boolean isOnLily() {
		return onLily;
	}
	public void setOnLily(boolean onLily) {
		this.onLily = onLily;
	}

}
