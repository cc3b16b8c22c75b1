/*
 * Runs a bot script that picks up cowhide, bones and raw beef from the ground and, once the
 * inventory is full, walks to a bank booth and deposits everything. The framework calls onStart
 * once, then calls onLoop repeatedly, waiting the returned number of milliseconds between calls,
 * while onPaint redraws a stats overlay. onLoop and onPaint share the hide counter and the start
 * time: onLoop adds inventory gains to the counter, and onPaint turns it into hourly rates.
 */
package dallelia;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import org.osbot.rs07.api.map.Position;
import org.osbot.rs07.api.model.GroundItem;
import org.osbot.rs07.api.model.RS2Object;
import org.osbot.rs07.script.Script;
import org.osbot.rs07.script.ScriptManifest;

@ScriptManifest(author = "Jordan", info = "Cowhide collector", name = "CowLooter", version = 0, logo = "")
public class DalleLia extends Script{
	
	/**
	 * onLoop updates only the cowhide total; the bones and raw beef totals change only through
	 * their setters.
	 */
	private long BonesCollected;
	private long RawBeefCollected;
	private long CowhideCollected;
	/**
	 * Cowhide count from the previous loop. Only increases are added, so hides leaving the
	 * inventory at the bank are never subtracted.
	 */
	private long prevInvCount;
	private long timeBegan;
	private long timeRan;
	/**
	 * Hides per hour, recomputed on every paint.
	 */
	private long hph;
	private long bph;
	private long rph;
	private long tch;
	private long trh;
	private long tbh;
	private long hphh;
	private long bphh;
	private long rphh;
	private long tgold;
	private long tgoldh;
 
	
	@Override
	public void onStart() {
		// Seeding from the current inventory keeps hides already carried at start out of the
		// total.
		prevInvCount = getInventory().getAmount("Cowhide");
		timeBegan = System.currentTimeMillis();
	}
	private enum State {
		COLLECT,
		FULL,
		WAIT;
	}
	/**
	 * FULL takes priority; COLLECT also needs the player to be standing still; WAIT makes onLoop
	 * do nothing that pass.
	 */
	private State getState(){
		if (inventory.isFull()) {
			return State.FULL;
		}
		if (!inventory.isFull() && !myPlayer().isMoving()) {
			return State.COLLECT;
		}
		return State.WAIT;
	}
	
	@Override
	public int onLoop() throws InterruptedException {
		long invCount = 
				this.getInventory().getAmount("Cowhide");
		this.getInventory().getAmount("Bones");
		this.getInventory().getAmount("Raw beef");
		// Example: previous count 5 and current count 8 adds 3, while 8 then 0 after a deposit
		// adds nothing.
		if (invCount > prevInvCount) {
			this.setCowhideCollected(this.getCowhideCollected() + (invCount - prevInvCount));
		}
		// Updated even when the count drops, so collecting after a bank trip is measured from the
		// new, lower count.
		prevInvCount = invCount;
		// Each lookup returns null when no such item is found, which the reach checks below guard
		// against.
		GroundItem BONES = groundItems.closest("Bones");
		GroundItem COWHIDE = groundItems.closest("Cowhide");
		GroundItem RAWBEEF = groundItems.closest("Raw beef");
		
		switch (getState()) {			
		
			case COLLECT:
				// An empty inventory (typically right after banking) sends the player back to this
				// fixed position before looting.
				if (inventory.isEmpty()){
					walking.webWalk(new Position(3256, 3278, 0));
				}
				if (myPlayer().isMoving()) {
					sleep(2000);
				}
				// Cowhide is preferred over bones, but raw beef is tried on its own in the same
				// pass.
				if (COWHIDE != null && getMap().canReach(COWHIDE)){
				COWHIDE.interact("take");
				} else if (BONES !=null && getMap().canReach(BONES)){
					BONES.interact("take");
				}
				if (RAWBEEF !=null && getMap().canReach(RAWBEEF)){
					RAWBEEF.interact("take");
				} 
				log("Looting"+hph);
			break;
		case FULL:
			if (myPlayer().isMoving()){
			log("walking to bank");
			}
			// The walk runs on every FULL pass, then the bank is opened or used.
			walking.webWalk(new Position(3209, 3220, 2));
			// Depositing happens on a later pass than opening the booth; the state stays FULL
			// until the deposit empties the inventory.
			if (bank.isOpen()){
				bank.depositAll();
				log("Banking");
			} else {
				RS2Object Bank = objects.closest("Bank booth");
				if (Bank != null) {
					Bank.interact("Bank");
				}
				log("Finding Banker");
			}
			break;
		default:
			break;
	}
		// Random pause of 400 to 1500 ms before the next loop.
		return random(400,1500);
	}
	@Override
	public void onExit() {
		log("THANKS MORGAN FOR ALL THE HELP");
		
	}
	@Override
	public void onPaint(Graphics2D g) {
		// Hide count divided by elapsed hours. Example: 45 hides after 1,800,000 ms (0.5 h) gives
		// 90.
		hph = (int) (CowhideCollected / ((System.currentTimeMillis() - this.timeBegan) / 3600000.0D));
		timeRan = System.currentTimeMillis() - timeBegan;
		g.setColor(Color.WHITE);
		g.setFont(new Font("Arial", Font.BOLD, 12));
		g.drawString(this.formatTime(this.timeRan), 440, 25);
		g.drawString("Time:", 400, 25);
		
		g.drawString(CowhideCollected+"", 440, 40);
		g.drawString("Hides:", 400, 40);
		
		g.drawString("Hides/h:", 400, 65);
		g.drawString(hph+"", 450, 65);
		g.setColor(Color.YELLOW);
		g.drawString("Gold/h", 400, 78);
		// Gold figures are the hide figures multiplied by 91.
		g.drawString((hph * 91)+"", 450, 78);
		g.drawString("Gold:", 400, 52);
		g.drawString((CowhideCollected * 91)+"", 440, 52);
		g.setColor(Color.WHITE);
		g.drawRect(390, 10, 100, 75);
	}
	/**
	 * Example: 3,725,000 ms gives s=3725, m=62, h=1, then s=5, m=2, printed as 01:02:05; the day
	 * field appears only from 24 hours on.
	 */
	public String formatTime(long ms) {
		long s = ms / 1000L;
		long m = s / 60L;
		long h = m / 60L;
		long d = h / 24L;
		s %= 60L;
		m %= 60L;
		h %= 24L;
		return d > 0L ? String.format("%02d:%02d:%02d:%02d", d, h, m, s)
				: h > 0L ? String.format("%02d:%02d:%02d", h, m, s)
						: String.format("%02d:%02d", m, s);
	}
	public long getCowhideCollected(){
		return CowhideCollected;
	}
	
	public long getBonesCollected(){
		return BonesCollected;
	}
	
	public long getRawBeefCollected(){
		return RawBeefCollected;
	}

	public void setBonesCollected(long bonesCollected) {
		this.BonesCollected = bonesCollected;
	}

	public void setCowhideCollected(long cowhideCollected) {
		this.CowhideCollected = cowhideCollected;
	}
	public void setRawBeefCollected(long rawBeefCollected) {
		this.RawBeefCollected = rawBeefCollected;
	}
}
