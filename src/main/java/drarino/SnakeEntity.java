package drarino;

public class SnakeEntity extends Entity {
	private Game game;
	// snake moves around a loop, switching between its right, down, left and up sprites at each turn
	private int moveSpeed = 80;
	public SnakeEntity(Game game, String sprite, int newX, int newY) {
		super(sprite, newX, newY);
		setGame(game);
		dx = moveSpeed; // initial speed of snake moving to the right
		dy = 0;
	}
	/**
	 * Turns are applied before super.move so the new direction takes effect this step. The loop
	 * runs right along y = 350, down at the right wall, left along y = 400 and up at the left
	 * wall.
	 */
	public void move(long delta) {
		if (x <= 0 && dx < 0) { // if the snake hits the left wall while moving left
			dy = -moveSpeed; // move it up
			dx = 0;
			x = 0;
			setSprite("snakeUp.gif"); // set sprite to snakeUp
		} else if (x >= 585 && dx > 0) { // if the snake hits the right wall while moving right
			dy = moveSpeed; // move it down
			dx = 0;
			x = 600;
			setSprite("snakeDown.gif"); // set sprite to snakeDown
		}
		if (y <= 350 && dy < 0) { // if the snake reaches the top of its path moving up
			dy = 0;
			dx = moveSpeed; // change to moving right
			y = 350;
			setSprite("snakeRight.gif"); // set sprite to snakeRight
		} else if (y >= 385 && dy > 0) { // if the snake reaches the bottom of its path moving down
			dy = 0; 
			dx = -moveSpeed; // change to moving left
			y = 400;
			setSprite("snakeLeft.gif"); // set sprite to snakeLeft
		}
		super.move(delta);
	}
	public void collidedWith(Entity other) { // snake doesn't implement collision with other entities
	}
	public void setMoveSpeed(int moveSpeed) { // speed used from the snake's next turn
		this.moveSpeed = moveSpeed;
	}
	public Game getGame() {
		return game;
	}
	public void setGame(Game game) {
		this.game = game;
	}

}
