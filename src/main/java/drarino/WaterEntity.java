package drarino;

public class WaterEntity extends Entity {
	private Game game; //parent game
	public WaterEntity(Game game, String sprite, int newX, int newY) {
		super(sprite, newX, newY); //call parent constructor
		this.game = game; //set references
	}
	public void collidedWith(Entity other) {
		//scenery does not react, the frog does
	}
}
