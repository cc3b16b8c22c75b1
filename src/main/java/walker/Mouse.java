/*
 * Tracks which of eight on-screen destination buttons the user has selected, for walker_2 to read.
 * mouseClicked tests the click point against eight fixed rectangles that match the buttons
 * walker_2 paints. A hit clears the other seven w-prefixed flags and flips its own, so at most one
 * destination is selected, and clicking the same button again deselects it.
 */
package walker;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Mouse implements MouseListener {

/**
 * Only the w-prefixed flags are written by the click handler; walker_2 reads them and clears one
 * on arrival.
 */
public boolean varrockeast;
public boolean wvarrockeast;

public boolean varrockwest;
public boolean wvarrockwest;

public boolean lumbridge;
public boolean wlumbridge;

public boolean draynor;
public boolean wdraynor;

public boolean faladoreast;
public boolean wfaladoreast;

public boolean faladorwest;
public boolean wfaladorwest;

public boolean edgeville;
public boolean wedgeville;

public boolean alkharid;
public boolean walkharid;

	@Override
	public void mouseClicked(MouseEvent e) {
		Point p = e.getPoint();
		
		// The rectangles are rebuilt on each click and must match the fillRoundRect calls in
		// walker_2.onPaint; moving a button means changing both places.
		Rectangle varrockeast = new Rectangle(410,30,104,20);
		Rectangle varrockwest = new Rectangle(410,55,104,20);
		Rectangle lumbridge = new Rectangle(410,5,104,20);
		Rectangle draynor = new Rectangle(410,180,104,20);
		Rectangle faladoreast = new Rectangle(410,105,104,20);
		Rectangle faladorwest = new Rectangle(410,130,104,20);
		Rectangle edgeville = new Rectangle(410,80,104,20);
		Rectangle alkharid = new Rectangle(410,155,104,20);
		

		
		// The rectangles stack vertically without overlapping, so one click hits at most one.
		// Example: a click at (450, 40) lands in the first rectangle (y 30 to 49).
		if( varrockeast.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wdraynor = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wedgeville = false;
			walkharid = false;
			wvarrockeast = !wvarrockeast;
		}
		if( varrockwest.contains(p) ){
			wvarrockeast = false;
			wlumbridge = false;
			wdraynor = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wedgeville = false;
			walkharid = false;
			wvarrockwest = !wvarrockwest;
		}
		if( lumbridge.contains(p) ){
			wvarrockwest = false;
			wvarrockeast = false;
			wdraynor = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wedgeville = false;
			walkharid = false;
			wlumbridge = !wlumbridge;
		}
		if( draynor.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wvarrockeast = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wedgeville = false;
			walkharid = false;
			wdraynor = !wdraynor;
		}
		if( faladoreast.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wdraynor = false;
			wvarrockeast = false;
			wfaladorwest = false;
			wedgeville = false;
			walkharid = false;
			wfaladoreast = !wfaladoreast;
		}
		if( faladorwest.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wdraynor = false;
			wfaladoreast = false;
			wvarrockeast = false;
			wedgeville = false;
			walkharid = false;
			wfaladorwest = !wfaladorwest;
		}
		if( edgeville.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wdraynor = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wvarrockeast = false;
			walkharid = false;
			wedgeville = !wedgeville;
		}
		if( alkharid.contains(p) ){
			wvarrockwest = false;
			wlumbridge = false;
			wdraynor = false;
			wfaladoreast = false;
			wfaladorwest = false;
			wedgeville = false;
			wvarrockeast = false;
			walkharid = !walkharid;
		}

	}

	/**
	 * These handlers are empty; MouseListener requires them, and only clicks change the selection.
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
	}

}
