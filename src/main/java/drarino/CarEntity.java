package drarino;

public class CarEntity extends Entity {
	private Game game; //parent game
	public CarEntity(Game game, String sprite, int newX, int newY, int speed) {
		super(sprite, newX, newY); //call parent constructor
		this.game = game; //set references
		dx = speed; //car will move in x at same speed
	}
	@Override
	public void move(long delta) { //add function of removing an entity once it goes off screen
        if ((dx<0) && (x<-200)) { //check if car went off screen to the left
        	game.removeEntity(this); //remove self
        }
        if ((dx>0) && (x>650)) { //check if car went to the right off screen
        	game.removeEntity(this); //remove self
        }
        super.move(delta); //call parent moving
	}
	public void collidedWith(Entity other) {
        //cars will not react to what they collide with 
	}

}
