package drarino;

/**
 * scenery that ignores collisions; whatever hits it decides what the hit does
 */
public class LilypadEntity extends Entity {
	public LilypadEntity(Game game, String sprite, int newX, int newY) {
		super(sprite, newX, newY); //call parent constructor, scenery needs no game
	}
	public void collidedWith(Entity other) {
		//scenery does not react, the frog does
	}
}
