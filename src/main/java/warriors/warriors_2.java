/*
 * Runs a combat bot that fights Al-Kharid warriors in a fixed hotel area and heals by buying
 * kebabs from Karim at the diner or by withdrawing a chosen food from the Al Kharid bank. onStart
 * starts the Gui and waits on a shared lock before reading any options. Each onLoop call first
 * updates the bought-kebab tally, then asks getState for one State and performs a single step of
 * that action. onPaint reads the same counters, the status text and the Mouse toggles to draw
 * panels, skill progress bars and model highlights.
 */
package warriors;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.api.map.constants.Banks;
import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.api.model.NPC;
import org.osbot.rs07.api.model.RS2Object;
import org.osbot.rs07.api.ui.Skill;
import org.osbot.rs07.script.Script;
import org.osbot.rs07.script.ScriptManifest;
import org.osbot.rs07.utility.ConditionalSleep;

@ScriptManifest(author = "ScriptAuthor", info = "combat", name = "Al-Kharid Warriors", version = 1.01, logo = "")
/**
 *
 * 	Will setup the script based on GUI choices
 *
 */
public class warriors_2 extends Script {
	
/**
 * Set in onStart; onLoop reads its arrow and coin loot flags and onPaint reads its panel and
 * highlight flags, so both dereference it and need onStart to have run first.
 */
Mouse mouse;
	
	private long startarrow; // arrows equipped at start
	private long arrowcount; // current arrow count
	/**
	 * Negative means arrows were used up, positive means more are equipped than at start; onPaint
	 * labels it "Lost" or "Gained" by its sign.
	 */
	private long lostarrows; // current arrow count - arrows equipped at start
	private long KebabsCollected; // total kebabs bought
	private long timeBegan; // start time
	private long timeRan; // time ran till now
	/**
	 * Starts at 0, so the first loop counts every kebab already held as bought; onPaint subtracts
	 * kb to cancel that out.
	 */
	private long prevInvCount; // kebab count from the previous loop
	/**
	 * onStart blocks in wait() on this monitor, so setup stays paused until another thread calls
	 * notify on it.
	 */
	Object lock = new Object();
	
	public Gui gui = new  Gui();
    // GUI will setup if buying kebabs, banking, and combat style
	private enum State {
        FIGHT, KEBAB, EAT, WALKK, WALKA, WALKBANK, BANK, WAIT
    
    }
	private String status = "";
	/**
	 * Option fields read by getState and onLoop: busywar, newwar and anywar pick the attack filter
	 * and are tested in that order, so the first true one wins; kbox enables kebab trips,
	 * bankbutton enables bank trips for selectedFood, and eatat is the centre of the random eat
	 * threshold.
	 */
	public boolean cbox = false;
	public boolean abox = false;
	public boolean kbox = false;
	public boolean anywar = false;
	public boolean busywar = false;
	public boolean newwar = false;
	public boolean bankbutton = false;
	public String arrowsel = "";
	public String selectedFood = "";
	public int eatat;
	
	// Paint images.
	private final Image itempaint = getImage("http://i67.tinypic.com/2ldzk9j.jpg");
	/**
	 * Paint images are loaded once when the object is built; any that fail to load stay null.
	 */
	private final Image itempainta = getImage("http://i63.tinypic.com/314v5hd.jpg");
	private final Image itempaintc = getImage("http://i64.tinypic.com/auw57r.jpg");
	private final Image itempaintnone = getImage("http://i65.tinypic.com/2qbtxs7.jpg");
	private final Image statpaint = getImage("http://i65.tinypic.com/b8jv5f.jpg");
	private final Image icons = getImage("http://i68.tinypic.com/2lmtq8n.jpg");
	
	private long kb;  // kebabs held at start
	private long tkb; // used to track purchased kebabs based on old loaded
	/**
	 * Health percent at or below which getState picks EAT; it is redrawn around eatat after each
	 * bite, so with eatat 50 it lands near 45 to 55.
	 */
	private int healthPercentTarget;
    public void setHealthPercentTarget(int percentTarget) { healthPercentTarget = percentTarget; }
    /**
     * Uses a strict less-than, while getState compares health against the target with <= directly.
     */
    public boolean isBelowHealthPercentTarget() {
        if(myPlayer().getHealthPercent() < healthPercentTarget) {
            return true;
        } else {
            return false;
        }
    }
/**
 * MalformedURLException is a subclass of IOException, so a bad address or a failed download both
 * yield null instead of stopping construction.
 */
private Image getImage(String url) { // image grabber
        try {
            return ImageIO.read(new URL(url));
         } catch (IOException e) {
              return null;
           }
}
    
	// On start, Check inv for data and set parameters, random eat %
	public void onStart() throws InterruptedException {
		gui.run(this);
		synchronized (lock) {
        lock.wait();
    }
		// Baseline kebab count, subtracted from the running total in onPaint so that kebabs held
		// at start are not shown as purchases.
		kb = getInventory().getAmount("Kebab");
		timeBegan = System.currentTimeMillis();
		// Equipped arrow count at start, used with arrowcount to work out arrows lost or gained.
		startarrow = getInventory().equipment.getAmount(arrowsel);
        log ("Let's get started!");
        mouse = new Mouse();
		bot.getCanvas().addMouseListener(mouse);
		mouse.showStats = true;
		// Starts experience tracking for the six skills that the progress bars show; the eat
		// threshold is redrawn on each pass and only the last draw is kept.
		for(Skill skill : new Skill[] {Skill.STRENGTH, Skill.ATTACK, Skill.DEFENCE, Skill.HITPOINTS, Skill.RANGED, Skill.MAGIC}) {
        getExperienceTracker().start(skill);
        setHealthPercentTarget(random(eatat-5,eatat+5));
		}
   }

	/**
	 *
	 * Complex set of states
	 *
	 */
	private State getState()
   {
	// Conditions are checked top to bottom and the first match wins; for example, a full inventory
	// outside the hotel gives WALKA even when health is low.
	Area DINER = new Area(3272, 3177, 3275, 3182); // area at diner
	Area HOTEL = new Area(3282, 3167, 3303, 3181); // area to fight at
	long invCount = getInventory().getAmount("Kebab"); // kebab count
	if (getInventory().isFull() && (!HOTEL.contains(myPlayer()))) { // walk to hotel since inv is full
		  return State.WALKA;
	} else if (((invCount < 3) && !DINER.contains(myPlayer())) && kbox) { // walk to buy kebabs if at low kebabs
	      return State.WALKK;
	}  else if ((bankbutton  && getInventory().getAmount(selectedFood) <= random(1,3)) && !Banks.AL_KHARID.contains(myPlayer())) {
        return State.WALKBANK;
    } else if (myPlayer().getHealthPercent() <= healthPercentTarget && (myPlayer().isUnderAttack())) { // eat kebabs
	      return State.EAT;
	} else if (DINER.contains(myPlayer()) && !getInventory().isFull() && kbox) { // purchase kebabs
	      return State.KEBAB;
	} else if (HOTEL.contains(myPlayer()) && (myPlayer().getHealthPercent() > healthPercentTarget) && !myPlayer().isUnderAttack()) { // fight
	      return State.FIGHT;
	} else if (Banks.AL_KHARID.contains(myPlayer()) && (getInventory().onlyContains("Coins") || bankbutton && getInventory().getAmount(selectedFood) <= 3)) { // bank for food
	      return State.BANK; 
    }else { // if none of the above are in effect, just walkin around, chillin
	      return State.WAIT;
	    }
   }

	/*
	 * Sets the areas up top, counts newly bought kebabs,
	 * then performs the action for the current state.
	 */
	public int onLoop() throws InterruptedException {
		Area DINER = new Area(3275, 3179, 3272, 3182); // diner area
		Area HOTEL = new Area(3282, 3167, 3303, 3181); // warriors area
		long invCount = getInventory().getAmount("Kebab"); // kebab count
		// Only increases are counted; eating lowers invCount, which just resets the baseline. For
		// example, going from 2 to 7 kebabs adds 5 to the total.
		if (invCount > prevInvCount) { // kebab count went up, add the difference to the bought total
		    setKebabsCollected(getKebabsCollected() + (invCount - prevInvCount));
		}
		prevInvCount = invCount;
		switch (getState()) {
		/**
		 * Used for fighting the al kharid warriors.
		 */
		case FIGHT:
			final NPC warrior = getNpcs().closest("Al-Kharid warrior"); // da warriors
			// Loot is only taken within this 9-tile area around the player.
			Area myarea = myPlayer().getArea(9); // 9 tile loot area
			// Tries to wield the selected arrows from the inventory on every FIGHT pass, so any
			// looted arrows go back on.
			getInventory().interact(getInventory().getSlot(arrowsel), "Wield"); // wield le arrohws
			// Drops one of these items per pass, so a full stack of drops clears over several
			// loops.
			if(getInventory().contains("Bones", "Cabbage", "Fishing bait", "Copper ore")) {
					getInventory().interact(getInventory().getSlot("Bones", "Cabbage", "Fishing bait", "Copper ore"), "Drop");
					sleep(250);
				}
			final GroundItem Arrow = getGroundItems().closest(arrowsel); // set ye ol arrows
			GroundItem Coins = getGroundItems().closest("Coins"); //ye ol coins
			final RS2Object door = getObjects().closest("Large door"); // oof closed door
				// Opens the door only while standing still, then waits up to one second for the
				// player to start moving.
				if (door != null && door.hasAction("Open") && (!myPlayer().isMoving())) { // open closed door CHECKERINO
			        status = "Opening Door..";
			        log("Door is closed....");
			        if (door.interact("Open")) {
			        	new ConditionalSleep(1000) { // fancy conditional sleep
			        		public boolean condition() throws InterruptedException {
			        			return myPlayer().isMoving();
			        		}
			        	}.sleep();
			        	log("Door opened...");
			            status = "Opened the damn Door...";
			        }
			    }
				// Interacting with ye ol arrows to ye loyt
				if ((mouse.clickarrowbox) && (Arrow != null)  && getMap().canReach(Arrow) 
						&& (!getInventory().isFull()) && (!myPlayer().isMoving()) 
						&& (!combat.isFighting()) && (Arrow.getAmount() > 2) 
						&& (myarea.contains(Arrow))) { 
					// Only piles of more than 2 arrows are taken; break ends this pass, so
					// attacking waits for a later loop.
					status = "Looting Arrows.";
					Arrow.interact("Take");
					log("looting arrows");
					sleep(random(250,500));
					break;}
				// Interacting with ye coins
				if ((mouse.clickcoinbox) && (Coins != null) && getMap().canReach(Coins)
						&& (!getInventory().isFull()) && (getInventory().getAmount("Coins") < 2000)
						&& (!myPlayer().isMoving()) && (!combat.isFighting()) 
						&& (myarea.contains(Coins))) {
					// Coins are looted only while fewer than 2000 are held, matching the "Stop
					// Looting at: 2000" line in the loot panel.
					status = "Looting Coins.";
					Coins.interact("Take");
					log("looting coins");
					sleep(random(250,500));
					break; }
				if (busywar) { // only attack warriors already in combat
					// All three attack branches need an idle player, a warrior inside HOTEL with
					// more than 10% health and a reachable path; they differ only in whether the
					// warrior must already be, or must not be, under attack.
					if((warrior != null )&& (!myPlayer().isUnderAttack()) && (!myPlayer().isMoving()) && (!combat.isFighting()) && HOTEL.contains(warrior) &&  warrior.getHealthPercent() > 10 && warrior.isUnderAttack() && getMap().canReach(warrior)) {
	    				log("attacking, only warriors already in COMBAT.");
	    				status = "Fighting.";
	    		    	if (warrior.interact("Attack")) {
	    	                // The sleep returns true once the player starts moving, which is what
	    	                // counts as the attack taking effect.
	    	                if (new ConditionalSleep(4000) {
	    	                    public boolean condition() throws InterruptedException {
	    	                        return myPlayer().isMoving();
	    	                    }
	    	                }.sleep()) {
	    	                    log("attack success");
	    				}
	    			}
	    		}
				} else if (newwar) { // only attack freshly spawned war
					if((warrior != null )&& (!myPlayer().isUnderAttack()) && (!myPlayer().isMoving()) && (!combat.isFighting()) && HOTEL.contains(warrior) &&  warrior.getHealthPercent() > 10 && !warrior.isUnderAttack() && getMap().canReach(warrior)) {
						log("attacking, only freshly spawned warriors.");
						status = "Fighting.";
						if (warrior.interact("Attack")) {
							if (new ConditionalSleep(4000) {
								public boolean condition() throws InterruptedException {
									return myPlayer().isMoving();
				                    }
								}.sleep()) {
									log("attack success");
								}
							}
						}
				} else if (anywar) { // attack ANY warriors in hotel
                if((warrior != null)&& (!myPlayer().isUnderAttack()) && (!myPlayer().isMoving()) && (!combat.isFighting()) && HOTEL.contains(warrior) &&  warrior.getHealthPercent() > 10 && getMap().canReach(warrior)) {
					log("attacking,ANY warrior.");
			status = "Fighting.";
			    	if (warrior.interact("Attack")) {
			                if (new ConditionalSleep(4000) {
			                    public boolean condition() throws InterruptedException {
			                        return myPlayer().isMoving();
			                    }
			                }.sleep()) {
			                    log("attack success");
						}
					}
				}
			}
			break;
		/**
		 * Buys kebabs
		 * 
		 */
        case KEBAB:
            status = "At the Diner";
            final NPC KARIM = getNpcs().closest("Karim"); // karim aka diner guy
    		// With no coins, it heads back to the warriors instead of talking to Karim.
    		if(!(getInventory().contains("Coins"))) {
    			status = "Not Enough Coins";
    			getWalking().webWalk(HOTEL); // if no coins, walk back to the warriors
    			break;
    		}
            if (KARIM != null) {
                status = "Buying Kebabs";	
                // Each dialogue step first checks the current dialogue state, so the purchase can
                // resume partway through over several loops.
                if(dialogues.isPendingOption()) {
    				dialogues.completeDialogue("Would you like to buy a nice kebab? Only one gold.");
    				sleep(random(250, 750));
    			}
                if(dialogues.isPendingContinuation()) {
    				dialogues.clickContinue();}
                if(dialogues.isPendingOption()) {
    				dialogues.completeDialogue("Yes please.");
    				sleep(random(300, 750));
    			}
    			if(dialogues.isPendingContinuation()) {
    				dialogues.clickContinue();
    			} else if (KARIM.interact("Talk-to")) {
    	                new ConditionalSleep(4000) {
    	                    public boolean condition() throws InterruptedException {
    	                        return !chatbox.isVisible();
    	                    }
    	                }.sleep();
    		}
            // Returning here skips the shared return 0 and asks for a 400 to 800 ms pause before
            // the next loop.
            return random(400, 800); // repeat random 
            }
            break;
            // eats a kebab or the banked food
        case EAT:
        	status = "Eating.";
                if (!myPlayer().isAnimating()) {
                    // Uses the first slot holding either Kebab or the selected food, then draws a
                    // new eat threshold.
                    getInventory().interact(getInventory().getSlot("Kebab", selectedFood), "Eat");
                    setHealthPercentTarget(random(eatat-5,eatat+5));
                }
        		sleep(random(250,500)); log("eating"); break;
        
        //walk to buy kebabs if coins
		case WALKK: 
			// Walks to the diner only when some coins are held; otherwise it falls back to the
			// bank.
			if((!DINER.contains(myPlayer())) && (getInventory().getAmount("Coins") > 0)) {
				getWalking().webWalk(DINER);
				status = "Walking to Buy Kebabs.";
				log("walking to kebabs");
				sleep(random(1000,2000));
				break; }
	    		else {
	    			status = "Not Enough Coins";
	    			walking.webWalk(Banks.AL_KHARID);
	    			break;
	    			}
		// walks to hotel to fight
		case WALKA:
			status = "Walking to Warri0rs.";
			getWalking().webWalk(HOTEL);
			log("walking to warriors");
			break;
		
		case WALKBANK:
            if (!Banks.AL_KHARID.contains(myPlayer())){
                getWalking().webWalk(Banks.AL_KHARID);
                status = "Walking to bank.";
         }
           break;
			// Withdraw food at the al kharid bank
		case BANK:
			// Withdraws only once the bank is open; on the first pass it opens the bank and waits
			// up to 5 seconds for it to show.
			if(bank.isOpen() && bank.contains(selectedFood)) { 
                bank.withdrawAll(selectedFood);
                break;
            }
            if(bank.open() && new ConditionalSleep(5000) {
                    public boolean condition() throws InterruptedException {
                        return bank.isOpen();
                    }
                }.sleep()) {
                	log ("Opened bank");
                status = "Banking...";
            }
			break;
			// nothing else to do: walk back to the warriors unless fighting
		case WAIT:
			// WAIT leaves the player alone while fighting and otherwise walks back to the hotel.
			if (combat.isFighting()) {
				status = "Fighting.";
			    break; }
			else {
				status = "Idle.";
				if(!HOTEL.contains(myPlayer())) {
					walking.webWalk(HOTEL);
				}
			}
		}
		// The returned value is the delay before the next loop call; 0 asks for none.
		return 0;
	}
	public void onExit() {
        // Removes the listener added in onStart so it does not stay on the canvas after the script
        // stops.
        bot.getCanvas().removeMouseListener(mouse);
    }
	
	/**
	 * Our paint method
	 */

	@Override
	public void onPaint(Graphics2D g) {
		// Derived values are recomputed on every frame; for example, starting with 100 arrows and
		// now having 92 gives lostarrows -8, drawn as "Amount Lost: -8".
		tkb = KebabsCollected - kb;
		timeRan = System.currentTimeMillis() - timeBegan;
		arrowcount = getInventory().equipment.getAmount(arrowsel);
		lostarrows = arrowcount - startarrow;
		// have to get NPC and COORDS for me paint square
		GroundItem ARROWS = getGroundItems().closest(arrowsel);
		GroundItem COINS = getGroundItems().closest("Coins");
		final NPC WARRIORS = getNpcs().closest("Al-Kharid warrior");
		g.setColor(new Color(0, 0, 100, 180));
        // Background box for the "Hide all" label drawn below it.
        g.fillRoundRect(402, 479, 113, 23, 16, 16);
        g.setFont(new Font("Gabriola", Font.PLAIN, 24));
        g.setColor(Color.CYAN);
        // Shows the chosen eatat next to the current randomized threshold.
        g.drawString(eatat + " / " + healthPercentTarget,  20, 80);
        g.drawString("", 20, 65);
	    g.setColor(new Color(184, 166, 137, 255));
        g.fillRect(8, 460, 97, 14);
	    g.setColor(Color.white);
        g.drawString("Hide all",  428, 497);
        // The icon strip is drawn only when both panels are hidden.
        if (mouse.showItems || mouse.showStats) {
        	// panels shown, no icons
        	} else g.drawImage(icons, 439, 427, null);
        g.setColor(Color.BLACK);
        	// Loot panel
        	if (mouse.showItems) {
        		g.setFont(new Font("Gabriola", Font.PLAIN, 10));
        		// The base loot image is drawn first, then overlaid with the variant that matches
        		// which loot boxes are toggled on.
        		g.drawImage(itempaintnone, 10, 346, null);
        		if ((mouse.clickarrowbox) && (!mouse.clickcoinbox)) {
        		g.drawImage(itempainta, 10, 346, null);
        		}
        		if ((mouse.clickcoinbox) && (!mouse.clickarrowbox)) {
        			g.drawImage(itempaintc, 10, 346, null);
        			}
        		if ((mouse.clickarrowbox) && (mouse.clickcoinbox)) {
        			g.drawImage(itempaint, 10, 346, null);
        			}
        		g.setColor(Color.black);
        		g.setFont(new Font("Gabriola", Font.PLAIN, 16));
        		g.drawString("Current Amount: " + getInventory().getAmount("Coins"), 300, 431);
        		g.drawString("Stop Looting at: 2000" , 300, 449);
        		g.drawString("Current Amount: " + arrowcount , 15, 422);
        		// Nothing is drawn when lostarrows is exactly zero.
        		if (lostarrows < 0) {
        			g.drawString("Amount Lost: " + lostarrows , 15, 437);
        		}
        		if (lostarrows > 0) {
        			g.drawString("Amount Gained: " + lostarrows , 15, 437);
        		}
        		g.drawString("Type: " + arrowsel , 15, 452);
        		g.drawString("Total Purchased: " + tkb , 160, 448);
        		g.drawString("Current Amount: " + getInventory().getAmount("Kebab") , 160, 430);
        		}
        	// Stats
        	if (mouse.showStats) {
        		g.drawImage(statpaint, 10, 346, null);
        		g.setFont(new Font("Gabriola", Font.PLAIN, 18)); g.drawString("v1.0.1",  112, 425);
        		g.setFont(new Font("Gabriola", Font.PLAIN, 24));
				g.drawString("Runtime: " + formatTime(timeRan), 71, 396);
        		g.drawString("" + status, 57, 366);
        		// Skills buttons/Exp tracking
        		ProgressBar atkbar = new ProgressBar(this, g, "", Skill.ATTACK, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 244, 377, 125, 15);
        		atkbar.draw();
        		ProgressBar strbar = new ProgressBar(this, g, "", Skill.STRENGTH, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 244, 405, 125, 15);
				strbar.draw();
				ProgressBar hpbar = new ProgressBar(this, g, "", Skill.HITPOINTS, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 244, 351, 125, 15);
				hpbar.draw();
				ProgressBar defbar = new ProgressBar(this, g, "", Skill.DEFENCE, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 244, 433, 125, 15);
				defbar.draw();
				ProgressBar rngbar = new ProgressBar(this, g, "", Skill.RANGED, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 406, 351, 100, 15);
				rngbar.draw();
				ProgressBar magebar = new ProgressBar(this, g, "", Skill.MAGIC, true, 175, 90, new Font("Gulim", Font.PLAIN, 12), 406, 379, 100, 15);
				magebar.draw();
        }
        // highlight warrior and loot
        if (mouse.clickwbox && WARRIORS != null) {
        	g.setColor(Color.ORANGE);
			g.draw(WARRIORS.getModel().getArea(WARRIORS.getGridX(), WARRIORS.getGridY(), WARRIORS.getZ()));
		}
		// Highlights the loot being picked up, keyed off the status text that the FIGHT case sets.
		if (status == "Looting Arrows." && ARROWS != null) {
			g.setColor(Color.ORANGE);
			g.draw(ARROWS.getModel().getArea(ARROWS.getGridX(), ARROWS.getGridY(), ARROWS.getZ()));
		}
		if (status == "Looting Coins." && COINS != null) {
			g.setColor(Color.CYAN);
			g.draw(COINS.getModel().getArea(COINS.getGridX(), COINS.getGridY(), COINS.getZ()));
		}
    }
  
	// All the formatting shizz
	public final String formatValue(long l) {
		// Values above a million get two decimals with "m", and values above a thousand get one
		// decimal with "k": 1500 gives "1.5k", 2500000 gives "2.50m", and exactly 1000 stays
		// "1000".
		return (l > 1000000) ? String.format("%.2fm", (double) l / 1000000) : (l > 1000) ?
						String.format("%.1fk", (double) l / 1000) : l + "";
		}
	public String formatTime(long ms) {

			// Splits milliseconds into days, hours, minutes and seconds and hides leading zero
			// units; for example, 3725000 ms is 3725 s, which prints as "01:02:05".
			long tempSec = ms / 1000;
			long sec = tempSec % 60;
			long min = tempSec / 60 % 60;
			long hour = tempSec / (60 * 60) % 24;
			long day = tempSec / (24 * 60 * 60);
			return (day > 0 ? String.format("%02d:%02d:%02d:%02d", day, hour, min, sec)
					: hour > 0 ? String.format("%02d:%02d:%02d", hour, min, sec)
							: String.format("%02d:%02d", min, sec));
		}
	public long getKebabsCollected() {
	    return KebabsCollected;
	}

	/**
	 * Called each loop with the old total plus the newly counted kebabs.
	 */
	public void setKebabsCollected(long kebabsCollected) {
	    KebabsCollected = kebabsCollected;
	}

}
