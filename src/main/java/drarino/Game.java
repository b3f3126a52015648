package drarino;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Owns the window, the game loop and every entity list. removeEntity only queues removals, and the
 * loop applies them after the collision pass.
 */
public class Game extends Canvas {
    private static final long serialVersionUID = 1L; //just required for Canvas class
    private BufferStrategy strategy; //keeps track of game layers and help display game properly
    private boolean waitingForKeyPress = true; //if the game is paused, waiting for key press
    private boolean showMain = true; //keeps track of if main menu is being shown
    private boolean showLevelUp = false; //keeps track of if level up page is shown
    private boolean showWin = false; //keeps track of if win page is shown
    private boolean showLose = false; //keeps track of if lose page is shown
    //boolean flags to keep track of when the left/up/down/right arrows are pressed so that it only moves the frog once each time instead multiple times in one press
    private boolean leftPressed = false;
    private boolean  rightPressed = false;
    private boolean upPressed = false;
    private boolean downPressed = false;
    private boolean startPressed = false; //a key was typed to start or continue, the game loop then starts the game itself
    private boolean gameRunning = true; //keeps track of if the game is still running
    private boolean deathAnimation = false; //keeps track of if the frog is currnetly dying
    //several Arraylists of Entities, to add and remove entities as needed, it's kinda required because it gived a concurrent modification exception error
    private ArrayList<Entity> entities = new ArrayList<Entity>(); //arraylist that keeps track of all entities in game
    private ArrayList<Entity> removeEntities = new ArrayList<Entity>(); //arraylist that keeps track of all entities to be removed
    /**
     * FrogEntity searches this list to decide whether the frog stands on a log or turtle. It is
     * cleared together with entities on each level change.
     */
    private ArrayList<Entity> logEntities = new ArrayList<Entity>(); //arraylist of all log entities in game, includes regular logs and turtles
    private ArrayList<Entity> lilyEntities = new ArrayList<Entity>(); //arraylist of all lilypad entities in game
    private ArrayList<Entity> lilyRemoveEntities = new ArrayList<Entity>(); //arraylist of all lilypad entities to be remvoed
    private Row[] rows = new Row[8]; //array of all rows (rows of logs and cars)
    private Entity frog; //frog entity
    private Entity water; //water entity
    private Entity snake; //snake entity
    private Entity land; //land entity
    //strings that are shown alongside current level, frog, and total lives
    private String lifeString = "Lives: ";
    private String saveFrogs = "To Save: ";
    private String levelString = "Level: ";
    private int currentLevel = 1; //current level
    private int lives = 3; //current lives of player
    private int toSave = 1; //number of lilypads that need to be filled up to win
    private int lilyFinish = 0; //number of lilyshs already filled
    private int timeToTurtle = 0; //randomly generated time to next turtle
    private long lastTurtleTime = 0; //track of time at which last turtle entity was created
    private boolean initTurtle = false; //keeps track of if it's time to spawn a turtle
    private Sprite background; //sprite for background
    private Sprite mainMenu; //sprite for mainpage
    private Sprite levelUpPage; //sprite for levelUp page
    private Sprite win; //sprite for win page
    private Sprite lose; //sprite for lose page
    /**
     * Minimum milliseconds between death frames, so the three frames take at least about 90 ms.
     */
    private long animationInterval = 30; //counter for how fast the death animation of the frog should go
    private long lastAnimation = 0; //last frog animation frame shown to user
    private int frame = 1; //frame of death animation currentky on
    private boolean noMove = false; //flag to ignore arrow keys while death animation plays

    /**
     * This constructor never returns while gameRunning is true, because it ends by running
     * gameLoop.
     */
    public Game() {
        // create a frame to contain our game
        JFrame container = new JFrame("Frogster");

        // get hold the content of the frame and set up the resolution of the game
        JPanel panel = (JPanel) container.getContentPane();
        panel.setPreferredSize(new Dimension(650, 750));
        panel.setLayout(null);

        // setup our canvas size and put it into the content of the frame
        setBounds(0, 0, 650, 750);
        panel.add(this);

        // Tell Canvas not to bother with repainting, since we'll ensure it's updated properly
        setIgnoreRepaint(true);

        // make the window visible
        container.pack();
        container.setResizable(false);
        container.setVisible(true);
        //close if called
        container.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        //KeyListener
        addKeyListener(new KeyInputHandler());

        // request the focus so key events come to the canvas
        requestFocus();

        // create the buffering strategy which will produce smoother animation
        createBufferStrategy(2);
        strategy = getBufferStrategy();

        // initialise the entities in the game
        initEntities();
        //RESET!
        lives = 3;
        toSave = 1;
        currentLevel = 1;
        // start the game loop
        gameLoop();
    }
    private void initEntities() { //initialises the entities of the game
        // Empty slots sit at x = 65, 215, 365, 515 and 665, all at y = 100.
        int spaceX = 65; //starting position for x
        for (int i = 0; i < 5; i++) { //add a series of empty rectangle entities
            Entity empty = new EmptyEntity(this, "space.png", spaceX, 100); //create an empty entity
            entities.add(empty); //add the entity into the game
            spaceX += 150; //increase spacing between spaces for the next one
        }

        water = new WaterEntity(this, "water.png", 0, 150); //create a water entity
        entities.add(water); //add water entity into the game
        land = new LandEntity(this, "land.png", 0, 350); //creat a land entity
        entities.add(land); //add land entity into the game
        // Lilypads sit at x = 0, 150, 300, 450 and 600, on the same y as the empty slots.
        int posX = 0; //start x position of lilypads
        for (int i = 0; i < 5; i++) { //add in a several lilypad entities, with the same spacing as the emtpy entities
            Entity lilypad = new LilypadEntity(this, "lilypad.png", posX, 100); //creat a lilypad entity
            entities.add(lilypad); //add lilypad entity into the game
            posX += 150; //space it out
        }
        // Every other row gets a negated speed, so neighbouring rows move in opposite directions.
        // Logs use y 150 to 300 and cars y 450 to 600, in 50-pixel steps.
        Row log1 = new Row(this, 150, getRandomSpeed(), "logs", 3, currentLevel); //create a log row
        rows[0] = log1; //add the log row to row array
        Row log2 = new Row(this, 200, (getRandomSpeed()*-1), "logs", 1, currentLevel); //create a log row, another different row
        rows[1] = log2; //add the log row to row array
        Row log3 = new Row(this, 250, getRandomSpeed(), "logs", 4, currentLevel); //create another log row
        rows[2] = log3; //add log row to row array
        Row log4 = new Row(this, 300, (getRandomSpeed() * -1), "logs", 2, currentLevel); //create another log row
        rows[3] = log4; //add log row to row array

        Row car1 = new Row(this, 450, getRandomSpeed(), "cars", 2, currentLevel); //create a row of cars
        rows[4] = car1; //add car row to row array
        Row car2 = new Row(this, 500, (getRandomSpeed() * -1), "cars", 1, currentLevel); //create another row of cars
        rows[5] = car2; //add a car row to row array
        Row car3 = new Row(this, 550, getRandomSpeed(), "cars", 2, currentLevel); //add a different car row
        rows[6] = car3; //add a car row to row array
        Row car4 = new Row(this, 600, (getRandomSpeed() * -1), "cars", 1, currentLevel); //add a different car row
        rows[7] = car4; //add a car row to row array

        // The snake exists only from level 3, and the casts below rely on this since levels 4 and
        // 5 are both past 3.
        if(currentLevel >= 3) { //if starting on level three
            snake = new SnakeEntity(this, "snakeRight.gif", 0, 350); //add snake entity into game
            entities.add(snake); //add snake entity into game
        }
        if(currentLevel == 4) { //check if on level 4, has a faster snake
            ((SnakeEntity)snake).setMoveSpeed(95);
        } else if(currentLevel == 5) { //check if on level 5, even faster snake
            ((SnakeEntity)snake).setMoveSpeed(110);
        }
        // The frog is added last, so it is drawn on top from the first frame.
        frog = new FrogEntity(this, "frogUp.gif", 300, 700); //create the frog
        entities.add(frog); //add the frog into the game
    }
    /**
     * Ranges: levels 0 and 1 give 18 to 78, level 2 gives 21 to 101, level 3 gives 24 to 124,
     * level 4 gives 27 to 147 and level 5 gives 30 to 170. Any other level returns 50.
     */
    public int getRandomSpeed() { //get a random speed, depending on the level
        double speed = 50; //default speed
        if(currentLevel == 0) { //on main level
            double random = Math.random(); //random percentage
            speed = Math.round(random * 60) + 18; //change to actual speed, add a base of 18 to prevent it from stopping completely
        } else if (currentLevel == 1) { //on level 1
            double random = Math.random(); //random percentage
            speed = Math.round(random * 60) + 18; //same as above
        } else if (currentLevel == 2) { //level 2, increase in speed
            double random = Math.random(); //random speed
            speed = Math.round(random * 80) + 21; //add 21 as base, to move faster
        } else if (currentLevel == 3) { //level 3, even faster logs
            double random = Math.random();
            speed = Math.round(random * 100) + 24;
        } else if (currentLevel == 4) { //level 4, faster logs
            double random = Math.random();
            speed = Math.round(random * 120) + 27;
        } else if (currentLevel == 5) { //level 5, even faster logs 
            double random = Math.random();
            speed = Math.round(random * 140) + 30;
        }
        return (int)(speed); //return proper value

    }
    public void addLife() { //add a life
    	lives++;
    }
    public void loseLife() { //method to call when a frog should lose a life
    	lives--; //subtract a life
    	// When lives run out, notifyDeath rebuilds the level through levelUp. If showMain is
    	// false, the lines below then act on the newly created frog.
    	if (lives < 1) { //no lives remaining
    	notifyDeath(); //death!
    	}
    	deathAnimation = true; //allow death animation to play
        ((FrogEntity)frog).setInvincible(true); //from now on, so that a second hazard in the same pass takes no life
        frog.setHorizontalMovement(0); //stop the frog
    }
    /**
     * This leaves deathAnimation and invincibility alone, because the death animation clears those
     * itself.
     */
    public void setFrog() { //reset the frog position
        frog.setSprite("frogUp.gif"); //same code before, reset to position
        frog.setX(300);
    	frog.setY(700);
        frog.setHorizontalMovement(0);
        noMove = false; //enable movement
        ((FrogEntity)frog).setLilyTimer(0); //reset lily timer
    }
    public void noBottom() { //frog went into the lower paardier
        frog.setY(700); //set to a safe position
    }
    public void noLeft() { //frog went off the left barrier
        frog.setX(0); //set to a safe position
    }
    public void noRight() { //frog went off the right barrier
        frog.setX(600); //set to a safe position
    }
    public ArrayList<Entity> getLogEntities() { //gets all log entties
        return logEntities; //return logEntities
    }
    /**
     * This only queues the entity, which keeps moving and colliding until the removeAll after the
     * collision pass. Logs and turtles leave logEntities at once, so the frog's log search stops
     * seeing them this frame.
     */
    public void removeEntity(Entity entity) { //remove an entity
        removeEntities.add(entity); //add the entity to the remove entites list
        if(entity instanceof LogEntity || entity instanceof TurtleEntity) { //check if entity is a turtle or log entity
            logEntities.remove(entity); //if so, remove from logEntities list, prevents concurrent modification
        }
        // A filled pad turns into an EmptyEntity at the same x, which costs a life if landed on
        // again.
        if(entity instanceof LilypadEntity) { //if lilypad, must also remove
            lilyRemoveEntities.add(entity); //add to lilypads removing list
            Entity empty = new EmptyEntity(this, "space.png", entity.getX(), 100); //add empty entity to subtitute position
            entities.add(empty); //add the empty entity to game
        }
    }
    /**
     * Level 0 makes levelUp build level 1. showLose is set first so that levelUp skips the
     * level-up page.
     */
    public void notifyDeath() { //player lost all lives, show menu
        showLose = true; //show lose page
        currentLevel = 0; //start off from level zero
        levelUp(); //set variables for level uo and re-start
        waitingForKeyPress = true; //set press entry flag
    }
    /**
     * This is the same reset as notifyDeath, but with the win page.
     */
    public void notifyWin() { //player finished all levels, won
        showWin = true; //show win page
        currentLevel = 0; //start from main page
        levelUp(); //reset values
        waitingForKeyPress = true; //pause game and wait for key press
    }
    /**
     * Level table: from 0, level 1 saves 1 with 3 lives. Level 2 saves 2 with 4, level 3 saves 2
     * with 3, level 4 saves 3 with 5 and level 5 saves 3 with 4. Finishing level 5 calls
     * notifyWin, which sets level 0 and re-enters here, ending on level 1.
     */
    public void levelUp() { //perform change of variables fur to level up. Set lives, to save, overall level, etc.; entities are made in another place as seen in startGame() 
        if(currentLevel == 0) { //when level is 0, go to level 1
            currentLevel = 1; //set level now to 1
        	toSave = 1; //set frogs to save to 1
        	lives = 3; //3 lives
        	setLilyFinish(0); //0 lilypads are finished
        	entities.clear(); //remove all items from game
            logEntities.clear(); //removed from logEntities as well
            noMove = false; //frog can move
        	startGame(); //start the new level now
        } else if (currentLevel ==1) { //same as above, but for level 1
        	currentLevel = 2; //set level now to 2
        	toSave = 2; //two frogs to save
        	lives = 4; //set lives to 4 (more per level)
        	setLilyFinish(0);
        	entities.clear();
            logEntities.clear();
            noMove = false;
        	startGame();
        } else if (currentLevel == 2) { //same as above, for level 2
     	   currentLevel = 3;
     	   toSave = 2;
     	   lives = 3;
     	   setLilyFinish(0);
     	   entities.clear();
           logEntities.clear();
           noMove = false;
     	   startGame();
        } else if (currentLevel == 3) { //same as above, but for level 3
        	currentLevel = 4;
        	toSave = 3; //three frogs to save
        	lives = 5;
        	setLilyFinish(0);
            entities.clear();
            logEntities.clear();
            noMove = false;
    		((SnakeEntity)snake).setMoveSpeed(95); //make the snake faster, since levelUp() not called after entities initialised in startGame()
        	startGame();
         } else if (currentLevel == 4) { //same thing as above
        	currentLevel = 5;
        	toSave = 3;
        	lives = 4;
        	setLilyFinish(0);
            entities.clear();
            logEntities.clear();
            noMove = false;
    		((SnakeEntity)snake).setMoveSpeed(110); //even faster snake
        	startGame();
         } else if (currentLevel == 5) { //no more levels, so win!
        	entities.clear(); //reset when done
            logEntities.clear();
            noMove = false;
        	notifyWin(); //show win page
        }
        // This runs after every branch, so each level change pauses until a key is typed.
        waitingForKeyPress = true; //pause game
        if (!(showWin) && !(showLose)) //if not winning or losing
        	showLevelUp = true; //show level up page
    }
    /**
     * Called once per filled pad. toSave reaching zero is what advances the level.
     */
    public void notifyLilypadDone() { //notify the game that a lilypad was filled
    	setLilyFinish(getLilyFinish()+1); //add 1 to lilypad finished
    	toSave--; //save a frog!
    	if(toSave == 0) { //all saved
    		levelUp(); //time for next page
    	}
    }
    public void addEntity(Entity e) { //add an entity into the game
        entities.add(e); //add into game entity
    }
    public void addLog(Entity e) { //add a log or turtle entity
        logEntities.add(e); //add to logEntities
    }
    public Entity getFrog() { //get the frog entity
        return frog; //return the frog
    }
    /**
     * Each pass starts a requested game and draws the background. When not paused it moves
     * entities and applies one key step. It then updates turtles and rows, draws, resolves
     * collisions, applies removals, draws the page or death animation, and shows the buffer.
     */
    public void gameLoop() { //very important function for carrying out game code elements
        long lastLoopTime = System.currentTimeMillis(); //keep track of start loop time
        // keep loop running until the game ends
        while (gameRunning) {
            // work out how long its been since the last update, there we can control the speed of the game
            // this method should give fairly similar speed regardless of the system used. However, depending on hardware
            // limitations can be erratic
            long delta = System.currentTimeMillis() - lastLoopTime;
            lastLoopTime = System.currentTimeMillis();
            if (startPressed) { //start here, between frames, so that no entity is in use while the level is rebuilt
            	startPressed = false; //reset flag
            	startGame(); //continue the animation and stop delay on start
            	showMain = false; //no longer show main page
            }
            //reset screen
        	Graphics2D g = (Graphics2D) strategy.getDrawGraphics(); //graphics 2D, re-draw everything
        	// The page sprites are blanked each pass and re-fetched only for the page currently
        	// shown.
        	mainMenu = SpriteStore.get().getSprite("blank.png"); //blank out mainpage
        	levelUpPage = SpriteStore.get().getSprite("blank.png"); //blank out levelUpPage
        	win = SpriteStore.get().getSprite("blank.png"); //blank out win page
        	lose = SpriteStore.get().getSprite("blank.png"); //blank out lose page
            g.setColor(Color.black); //set background to black
            g.fillRect(0, 0, 650, 50); //fill the rectangle
            background = SpriteStore.get().getSprite("bg.png"); //get the background 
            background.draw(g, 0, 50); //draw background below the top bar
            if (!waitingForKeyPress) { //entered a start key
            	//move each entity in the array list of entities
                for (int i = 0; i < entities.size(); i++) {
                    Entity entity = entities.get(i);
                    entity.move(delta); //move the entity
                }
                //check the key inputs: left, right, up, down
                if (leftPressed && !rightPressed) { //left arrow pressed
                	((FrogEntity)frog).keyMove(-1, "x"); //move frog by -1 in the x dir
                	leftPressed = false; //reset flags
                } else if (rightPressed && !leftPressed) { //right arrow pressed
                	((FrogEntity)frog).keyMove(1, "x"); //move frog by 1 in horizontal (x) direction
                	rightPressed = false; //reset flags
                } else if (upPressed && !downPressed) { //up arrow preseed
                	((FrogEntity)frog).keyMove(-1, "y"); //move frog by -1 in vertical (y) direction
                	upPressed = false; //reset flag
                } else if (downPressed && !upPressed) { //down arrow pressed
                	((FrogEntity)frog).keyMove(1, "y"); //move frog by 1 in y direction
                	downPressed = false; //reset flags
                }
            }
            // This runs even while a page is shown.
            for(int i = 0; i < logEntities.size(); i++) { //check each log or turtle
            	Entity e = logEntities.get(i);
            	if(e instanceof TurtleEntity) { //check if entity is a turtle
            		((TurtleEntity)e).sinkingCheck((FrogEntity) frog); //if frog is on it and turtle sinks too far, frog gets removed
            	}
            }
            // This only raises initTurtle; nothing in this loop clears it.
            if(System.currentTimeMillis() > lastTurtleTime+timeToTurtle) { //check if it's time for a turtle to spawn
                initTurtle = true; //spawn a turtle
            }
            for(int i = 0; i < rows.length; i++) { //check each row entity (car row, log row)
                rows[i].rowCheck(); //check if car/log needs to spawn or not
            }
            //draw each entity
            for (int i = 0; i < entities.size(); i++) {
                Entity entity = entities.get(i);
                entity.draw(g); //draw each individual entity
            }

            // Each unordered pair is tested once, with j above i, and both entities are told of
            // the hit.
            for (int i = 0; i < entities.size(); i++) { //iterate through each entity
                for (int j = i + 1; j < entities.size(); j++) { //iterate throuh each entity again
                		Entity me = entities.get(j); //first entity
                		Entity him = entities.get(i); //second entity
	
                		if (me.collidesWith(him)) {//check if two entities collide
                        me.collidedWith(him); //perform outcomes depending on entity collision type
                        him.collidedWith(me); //same collission process but the reverse as we go back through the iteration
	
                		}
                }
       
            }
            // Removals queued during moving and collisions are applied only here, after every
            // entity has had its turn.
            entities.removeAll(removeEntities); //remove all entities from the entities
            entities.removeAll(lilyRemoveEntities); //remove all lilypad entities from the entities
            removeEntities.clear(); //clear all entities from removelist
            lilyRemoveEntities.clear(); //clear all finished lilypad entities by placing them in the removal list
            // Moving the frog to the end makes it drawn last from the next pass onward.
            int r = entities.indexOf((frog)); //find the frog's index from within entities list, to allow to be drawn last and on top at all times
            entities.remove(r); //remove from that position
            entities.add(frog); //add frog the end of list, so it is drawn last
            if (waitingForKeyPress) { //wait for key press 
            	if(showMain) { //in main menu, before start
	            	mainMenu = SpriteStore.get().getSprite("main.png"); //get main menu sprite
	            	mainMenu.draw(g, 0, 0); //draw it
            	} else if (showLevelUp) { //in level up
            		levelUpPage = SpriteStore.get().getSprite("levelUp.png"); //level up sprite
            		levelUpPage.draw(g, 0, 0); //draw level up
            	} else if (showWin) { //won main
            		win = SpriteStore.get().getSprite("win.png"); //win sprite
            		win.draw(g, 0, 0); //draw win screen
            	} else if (showLose) { //died and lost
            		lose = SpriteStore.get().getSprite("lose.png"); //losing game sprite
            		lose.draw(g, 0, 0); //draw lose screen
            	}
            }
            if(!waitingForKeyPress) { //actual game running, display images
                g.setColor(Color.white); //set text color
                g.drawString(lifeString + lives, 20, 30); //display lives
                g.drawString(saveFrogs + (toSave), 280, 30); //display toSave
                g.drawString(levelString + currentLevel, 500, 30); //display level
            }
            
            // This is re-applied every pass, so the frog stays invincible until frame 3.
            if(deathAnimation) { //death animation requested and enabled via loseLife() or snake hit
            	((FrogEntity)frog).setInvincible(true); //make frog invincible to not lose all lifes in conitnuous collission cycle, makes gameplay better :)
              // Nothing here sleeps. The clock is rechecked up to 3000 times within this pass, and
              // each frame needs animationInterval ms since the last, so the animation spreads
              // over several passes.
              for(int i = 0; i < 3000; i++) { //big number, used to aid with waiting in display animation
            	if(System.currentTimeMillis() - lastAnimation >= animationInterval) { //check if enough time passed between each cycle
            		noMove = true; //disable arrow key movement
            	  if(frame == 1) { //true frame
            		  frog.setSprite("death1.png"); //set sprite to start anim
            		  frog.draw(g); //draw the frog for that fraem
            	  }
            	  if(frame == 2) { //second frame
                      frog.setSprite("death2.png"); //change the frog sprite
            		  frog.draw(g); //draw second sprite
            	  }
            	  // Frame 3 ends the animation: invincibility is lifted and the frog returns to
            	  // start. The frame count of 0 becomes 1 after the increment below.
            	  if(frame == 3) { //third frame (death of frog)
                      frog.setSprite("death3.png"); //set frog sprite
                      frog.draw(g); //draw it (shows poof sprite)
                      ((FrogEntity)frog).setInvincible(false); //reset frog's ability to take more lives at a single time
                      setFrog(); //reset frog's position and also enable movement
                      frame = 0; //reset frame
                      deathAnimation = false; //death animation ended, reset
            	  }
            	  frame++; //increase frame
            	  lastAnimation = System.currentTimeMillis(); //keep track of time
            	}
               }
            }
            // finally, we've completed drawing so clear up the graphics and flip the buffer over
            g.dispose();
            strategy.show();

            // This adds at least 10 ms to every pass. An interrupt is ignored and the loop carries
            // on.
            try {
            	Thread.sleep(10);
            } catch (Exception e) {
            }

		}
	}
	/**
	 * The result lies in the range 2000 to 7000 ms inclusive.
	 */
	private int getRandomTime() { //get a random time in ms if sometime between 2000 and 7000 ms, will be used to spawn turtles at different times
		double random = Math.random(); //random percentage
		double time = Math.round(random * 5000) + 2000; //time is an actual time taken within range, smallest vaue at 2 seconds, largest allowed is 7 seconds
		return (int)time; //return the int value
	}
	public void setInitTurtle(boolean init) { //sets initTurtle flas to spawn turtles
		initTurtle = init; //set init turtle
	}
	public void setLastTurtleTime(long time) { //sets last time turtle was spawned, used to create random turtle spawning times
		lastTurtleTime = time; //most recent turtle spawn time
	}
	public void setTimeToTurtle() { //set the next turtle spawning time
		timeToTurtle = getRandomTime(); //get and set time for next turtle spwaning time
	}
	public boolean getInitTurtle() { //check if it's time for next turtle
		return initTurtle; //return if it is or not
	}
	/**
	 * On the main page the entities built by the constructor are kept; otherwise the level is
	 * rebuilt from currentLevel. Key flags are cleared so a key held through the pause does not
	 * move the new frog.
	 */
	private void startGame() { //start the game, has to refill entities each time
		if(!showMain) { //not on the main page
		entities.clear(); //remove all preivous entities
        initEntities(); //re-create new entities
		}
		frog.setHorizontalMovement(0); //reset frog speed to 0
		timeToTurtle = getRandomTime(); //get minimum time to next turtle (cycle is diff for the first one)
		lastTurtleTime = System.currentTimeMillis(); //set the last turtle time
        leftPressed = false; //reset flags in case they somehow turned to true
        rightPressed = false; 
        upPressed = false;
        downPressed = false;
        showLevelUp = false; //leveling up done
        noMove = false; //can now use arrow keys
        if(currentLevel == 0) { //if in main page, reset win/lose pages
        	showWin = false;
        	showLose = false;
        }
	}
    /**
     * Runs on the AWT event thread and only sets flags, which the game loop then acts on.
     */
    private class KeyInputHandler extends KeyAdapter {
		/**
		 * A value of 1 lets the next typed key start the game; 0 makes keyTyped skip one key.
		 */
		private int pressCount = 1; //boolean flag!
		public void keyPressed(KeyEvent e) { //key was pressed
			// Arrow, I, U and R presses are all ignored while a page is shown.
			if (waitingForKeyPress) { //if waiting, don't do aything, just game before key press
				return;
			}
			if (e.getKeyCode() == KeyEvent.VK_LEFT && !noMove) { //left arrow pressed, check if not death animation
				leftPressed = true; //enable moving of frog left by one space
	    	}
			if (e.getKeyCode() == KeyEvent.VK_RIGHT && !noMove) { //right arrow pressed, check if not death animaton
				rightPressed = true; //enable moving frog by one space to the right
	    	}
			if (e.getKeyCode() == KeyEvent.VK_UP && !noMove) { //up arrow pressed and not in death animation
				upPressed = true; //enable moving the frog up
	    	}
			if (e.getKeyCode() == KeyEvent.VK_DOWN && !noMove) { //down arrow preseed and not in death animation
				downPressed = true; //enable mvoing the frog down 
	    	}
			if (e.getKeyCode() == KeyEvent.VK_I) { //I pressed, return to main page
				showMain = true; //show main page
				waitingForKeyPress = true;
				pressCount = 0; //the typed key of this I press is skipped, so the main page stays until the next key
			}
			// Each press adds 10 lives.
			if (e.getKeyCode() == KeyEvent.VK_U) { //just some continue button that adds a large number of lives
				lives += 10;
			}
			if (e.getKeyCode() == KeyEvent.VK_R) { //reset movement restriction
				noMove = false;
			}
	    }
		public void keyReleased(KeyEvent e) {
	    	if (waitingForKeyPress) { //waiting for key input again, before the game begins or continues
	    		return; //do nothing unti there is this waiting enabled
	    	}

	    	if (e.getKeyCode() == KeyEvent.VK_LEFT) { //left arrow no longer pressed
	    		leftPressed = false; //disable left arrow movement
	    	}

	    	if (e.getKeyCode() == KeyEvent.VK_RIGHT) { //right arrow no longer pressed
	    		rightPressed = false; //disable right arrow mvoement
	    	}
			if (e.getKeyCode() == KeyEvent.VK_UP) { //up arrow no longer pressed
				upPressed = false; //disable up arrow movement
	    	}
			if (e.getKeyCode() == KeyEvent.VK_DOWN) { //down arrow no longer pressed
				downPressed = false; //disable down arrow movement
	    	}
			if (e.getKeyCode() == KeyEvent.VK_I) { //I no longer pressed
				showMain = false; //no longer show main page, after pressing I and retuning to main page
				waitingForKeyPress = false; //do not wait for key to start
			}
	    }
		public void keyTyped(KeyEvent e) { //key is pressed
			if (waitingForKeyPress) { //waiting for key presss
				if (pressCount == 1) { //any key starts or continues, except the typed key of an I press, for which pressCount is 0
					waitingForKeyPress = false; //stop waiting for key press
					startPressed = true; //the game loop starts the game, as it alone changes the entities
			    } else { //this is the I press's own typed key, countered by boolean flag pressCount
			      pressCount++; //add to counter
				}
			}
	      if (e.getKeyChar() == 27) { //check if value is 27, escape key
				System.exit(0); //exit game
			}
	      // On the win or lose page, the typed key that starts the game also ends the program,
	      // since startPressed is set just before this check.
	      if (showLose || showWin) { //winning or losing! Exit
	    	  System.exit(0); //exit
	      }
	    }
	    }
    public static void main(String[] args) {
        new Game();
    }
	public ArrayList<Entity> getLilyEntities() {
		return lilyEntities;
	}
	public void setLilyEntities(ArrayList<Entity> lilyEntities) {
		this.lilyEntities = lilyEntities;
	}
	public int getLilyFinish() {
		return lilyFinish;
	}
	public void setLilyFinish(int lilyFinish) {
		this.lilyFinish = lilyFinish;
	}
}
