package drarino;

import java.awt.Graphics;
import java.awt.Image;

public class Sprite {
	private Image image; //image drawn for this sprite
	public Sprite(Image image) {
		this.image = image;
	}
	public void draw(Graphics g, int x, int y) { //draw the image at the given location
		g.drawImage(image, x, y, null);
	}
	/**
	 * the image size is the entity's collision box; an image whose size is not yet known gives -1
	 */
	public int getWidth() {
		return image.getWidth(null);
	}
	public int getHeight() {
		return image.getHeight(null);
	}
}
