package drarino;

import java.io.IOException;
import java.util.HashMap;

import javax.imageio.ImageIO;

public class SpriteStore {
	private static SpriteStore single = new SpriteStore(); //the one store of the game
	private HashMap<String, Sprite> sprites = new HashMap<String, Sprite>(); //sprites already loaded, by name
	public static SpriteStore get() { //get the one store
		return single;
	}
	/**
	 * every entity with the same ref shares one Sprite instance, so tests can compare sprites with
	 * assertSame
	 */
	public Sprite getSprite(String ref) { //get the sprite of an image on the classpath, loading it only once
		Sprite sprite = sprites.get(ref); //check if already loaded
		if (sprite == null) { //not loaded yet
			try {
				// a ref missing from the classpath makes getResource return null, which ImageIO
				// rejects
				sprite = new Sprite(ImageIO.read(getClass().getClassLoader().getResource(ref))); //load the image
			} catch (IOException e) { //image can't be read
				throw new RuntimeException("Can't load image: " + ref, e);
			}
			sprites.put(ref, sprite); //keep it for next time
		}
		return sprite;
	}
}
