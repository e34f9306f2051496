/*
 * Keeps selected element listeners and tells each of them of mouse moves on an element and of
 * clicks, passing the click's [int[]{index}, label] on unchanged.
 */
package selectedElemListener;

import java.util.Vector;

// support class which keeps the selected element listeners and tells them
public class selectedElemSupport {

	Vector listeners = new Vector(); // listeners attached

	public synchronized void addselectedElemListener(selectedElemListener_2 l) {
		listeners.add(l);
	}

	public synchronized void removeselectedElemListener(selectedElemListener_2 l) {
		listeners.remove(l);
	}

	public void fireMouseMovingOnElem() {
		// Loops over a copy, so a listener that adds or removes listeners while being told does
		// not shift the loop.
		Vector currentListeners = (Vector) listeners.clone();
		for(int i=0;i<currentListeners.size();i++){
			((selectedElemListener_2) currentListeners.elementAt(i)).mouseMovingOnElem();
		}
	}

	public void fireElemClicked(Vector selectedElementInfos) {
		Vector currentListeners = (Vector) listeners.clone();
		for(int i=0;i<currentListeners.size();i++){
			((selectedElemListener_2) currentListeners.elementAt(i)).elemClicked(selectedElementInfos);
		}
	}
}
