package drarino;

import java.awt.Graphics;
import java.awt.Rectangle;

public abstract class Entity {
	protected double x; //current x position
	protected double y; //current y position
	protected double dx; //horizontal speed in pixels per second
	protected double dy; //vertical speed in pixels per second
	private Sprite sprite; //image shown for this entity
	public Entity(String sprite, int x, int y) { //create an entity with its sprite and starting location
		this.sprite = SpriteStore.get().getSprite(sprite); //load the sprite
		this.x = x;
		this.y = y;
	}
	/**
	 * dx and dy are pixels per second and delta is milliseconds, so dx 100 over 20 ms moves 2
	 * pixels; the doubles keep the fractions between frames
	 */
	public void move(long delta) { //move the entity by its speed, delta is in ms
		x += (delta * dx) / 1000; //move horizontally
		y += (delta * dy) / 1000; //move vertically
	}
	public void draw(Graphics g) { //draw the entity at its location
		sprite.draw(g, (int) x, (int) y);
	}
	public boolean collidesWith(Entity other) { //check if the two sprites overlap
		// each box is the whole sprite image at the truncated position; rectangles that only share
		// an edge do not count as a hit
		Rectangle me = new Rectangle((int) x, (int) y, sprite.getWidth(), sprite.getHeight()); //rectangle of this entity
		Rectangle him = new Rectangle((int) other.x, (int) other.y, other.sprite.getWidth(), other.sprite.getHeight()); //rectangle of the other entity
		return me.intersects(him);
	}
	public abstract void collidedWith(Entity other); //what happens when this entity hits another
	public void setHorizontalMovement(double dx) {
		this.dx = dx;
	}
	public int getX() {
		return (int) x;
	}
	public int getY() {
		return (int) y;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
	public void setSprite(String ref) { //change the sprite shown
		sprite = SpriteStore.get().getSprite(ref);
	}
	public Sprite getSprite() {
		return sprite;
	}
}
