/*
 * Walks the player to whichever bank the user picks from a clickable overlay. onStart creates a
 * Mouse and registers it on the bot canvas, and onExit removes it. onPaint draws eight buttons at
 * the same rectangles Mouse tests and highlights the selected one. onLoop reads the selected flag,
 * web-walks toward that bank's area, and clears the flag once the player is inside it, which also
 * removes the highlight.
 */
package walker;

import java.awt.Color;
import java.awt.Graphics2D;

import org.osbot.rs07.api.map.Area;
import org.osbot.rs07.api.map.constants.Banks;
import org.osbot.rs07.script.Script;
import org.osbot.rs07.script.ScriptManifest;

@ScriptManifest( name="Walker2", author="Casey", version = 1.2, info = "", logo = "" )
public class walker_2 extends Script {

	public boolean wvarrockeast = false;
	
	public boolean wvarrockwest = false;

	public boolean wlumbridge= false;

	public boolean wedgeville= false;

	public boolean wfaladoreast= false;

	public boolean wfaladorwest= false;

	public boolean wdraynor= false;
	
	public boolean walkharid= false;



	  /**
	   * Set in onStart; onLoop and onPaint read their selection flags from it.
	   */
	  Mouse mouse;
	
	/**
	 * Text painted in the status box, updated by onLoop.
	 */
	private String status = "";
	
	@Override
	public void onStart()throws InterruptedException{
		log("running");
		mouse = new Mouse();
		// Registered on the bot canvas, where clicks on the painted buttons are delivered.
		bot.getCanvas().addMouseListener(mouse);
		
		
		}

	@Override
	public void onExit() {
		{ bot.getCanvas().removeMouseListener(mouse); }
		
		
	}

	@Override
	public int onLoop() {
		// Computed before any flag is cleared this pass. On arrival, "Arrived" stays for one loop,
		// and the next loop shows "Pick a Destination".
		boolean picked = mouse.wvarrockeast || mouse.wvarrockwest || mouse.wlumbridge || mouse.wdraynor
				|| mouse.wfaladoreast || mouse.wfaladorwest || mouse.wedgeville || mouse.walkharid;
		// Each destination follows this pattern: walk while the player is outside that bank area,
		// and clear the flag on arrival.
		if (mouse.wvarrockeast){
			if (!(Banks.VARROCK_EAST.contains(myPlayer()))){
				status = "Walking to Varrock East";
				walking.webWalk(Banks.VARROCK_EAST);
			}else{
				mouse.wvarrockeast = false;
				status = "Arrived.";
			}
		}
		if (mouse.wvarrockwest){
			if (!(Banks.VARROCK_WEST.contains(myPlayer()))){
				status = "Walking to Varrock West";
				walking.webWalk(Banks.VARROCK_WEST);
			}else{
				mouse.wvarrockwest = false;
				status = "Arrived.";
			}
		}
		if (mouse.wlumbridge){
			if (!(Banks.LUMBRIDGE_UPPER.contains(myPlayer()))){
				status = "Walking to Lumby";
				walking.webWalk(Banks.LUMBRIDGE_UPPER);
			}else{
				mouse.wlumbridge = false;
				status = "Arrived.";
			}
		}
		if (mouse.wdraynor){
			if (!(Banks.DRAYNOR.contains(myPlayer()))){
				status = "Walking to Draynor";
				walking.webWalk(Banks.DRAYNOR);
			}else{
				mouse.wdraynor = false;
				status = "Arrived";
			}
		}
		if (mouse.wfaladoreast){
			if (!(Banks.FALADOR_EAST.contains(myPlayer()))){
				status = "Walking to Fally East";
				walking.webWalk(Banks.FALADOR_EAST);
			}else{
				mouse.wfaladoreast = false;
				status = "Arrived";
			}
		}
		if (mouse.wfaladorwest){
			if (!(Banks.FALADOR_WEST.contains(myPlayer()))){
				status = "Walking to Fally west";
				walking.webWalk(Banks.FALADOR_WEST);
			}else{
				mouse.wfaladorwest = false;
				status = "Arrived";
			}
		}
		if (mouse.wedgeville){
			if (!(Banks.EDGEVILLE.contains(myPlayer()))){
				status = "Walking to Edgeville";
				walking.webWalk(Banks.EDGEVILLE);
			}else{
				mouse.wedgeville = false;
				status = "Arrived";
			}
		}
		if (mouse.walkharid){
			if (!(Banks.AL_KHARID.contains(myPlayer()))){
				status = "Walking to Al-Kharid";
				walking.webWalk(Banks.AL_KHARID);
			}else{
				mouse.walkharid = false;
				status = "Arrived";
			}
		}else if (!picked){
			status = "Pick a Destination";
		}
		// Polls every 100 ms, so clicks are picked up quickly.
		return 100;
	}
	
	public void onPaint(Graphics2D g){
			
					g.setColor(new Color(184, 166, 137, 255));
					g.fillRect(8, 460, 97, 14);
					g.setColor(new Color(255, 255, 255, 50));
					g.fillRoundRect(111, 9, 175, 24, 10, 10);
					g.setColor(Color.WHITE);
					g.drawString(this.status, 125, 27);
					g.setColor(Color.WHITE);
					g.drawString("Varrock East", 415, 45);
					g.drawString("Varrock West", 415, 70);
					g.drawString("Lumby", 415, 20);
					g.drawString("Draynor", 415, 195);
					g.drawString("Fally East", 415, 120);
					g.drawString("Fally West", 415, 145);
					g.drawString("EdgeVille", 415, 95);
					g.drawString("Al-Kharid", 415, 170);
					// Translucent red base for all eight buttons, at the same coordinates Mouse
					// uses for hit-testing.
					g.setColor(new Color(200, 0, 0, 150));
					g.fillRoundRect(410,30,104,20,5,5);
					g.fillRoundRect(410,55,104,20,5,5);
					g.fillRoundRect(410,5,104,20,5,5);
					g.fillRoundRect(410,180,104,20,5,5);
					g.fillRoundRect(410,105,104,20,5,5);
					g.fillRoundRect(410,130,104,20,5,5);
					g.fillRoundRect(410,80,104,20,5,5);
					g.fillRoundRect(410,155,104,20,5,5);
					

					// The selected button gets a translucent cyan layer over its red base; at most
					// one flag is set.
					if (mouse.wvarrockeast){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,30,104,20,5,5);
					}
					if (mouse.wvarrockwest){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,55,104,20,5,5);
					}
					if (mouse.wlumbridge){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,5,104,20,5,5);
					}
					if (mouse.wdraynor){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,180,104,20,5,5);
					}
					if (mouse.wfaladoreast){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,105,104,20,5,5);
					}
					if (mouse.wfaladorwest){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,130,104,20,5,5);
					}
					if (mouse.wedgeville){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,80,104,20,5,5);
					}
					if (mouse.walkharid){
						g.setColor(new Color(0, 200, 200, 150));
						g.fillRoundRect(410,155,104,20,5,5);
					}
	}
	
}
