package selectedElemListener;

import java.util.Vector;

// Listener on the elements of a component
public interface selectedElemListener_2 {

	public void mouseMovingOnElem(); // the mouse moves on an element

	public void elemClicked(Vector selectedElementInfos); // an element was clicked: [int[]{index}, label]
}
