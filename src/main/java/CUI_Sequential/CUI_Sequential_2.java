package CUI_Sequential;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Container;
import java.util.Vector;

import welbeVel.welbeVel_2;

// Component User Interface: puts a replacement in the place of a component that has left its parent.
public class CUI_Sequential_2 {

	IndependentInteraction_2 independentObjectInter; // Independent level object interaction

	public void setIndependentInteraction(IndependentInteraction_2 theIndependentObjectInter){
		this.independentObjectInter = theIndependentObjectInter;
	}

	// characteristics: [int[]{width, height}, sizeAdaptation, int[]{x, y}, int[]{currentElem}];
	// listeners: the [name, params] entries of the leaving component.
	public void makeAdaptation(String name, Container parent, Vector data, Vector characteristics, Vector contextInfos, Vector listeners, IndependentInteraction_2 interaction){
		int[] newSize = (int[]) characteristics.elementAt(0);
		int[] newLocation = (int[]) characteristics.elementAt(2);
		int[] currentElement = (int[]) characteristics.elementAt(3);
		welbeVel_2 newComponent = new welbeVel_2();

		newComponent.setCui(this);
		newComponent.setIndependentInteraction(interaction);
		newComponent.setCurrentContextInfos(contextInfos); // without adapting again
		newComponent.setLocation(newLocation[0],newLocation[1]);
		for(int i=0;i<listeners.size();i++){
			newComponent.processNewProperty((Vector) listeners.elementAt(i));
		}
		parent.add(newComponent);
		// setSize, not setFacetSize: an out-of-range size would come straight back here.
		newComponent.setSize(newSize[0],newSize[1]);
		newComponent.setData(data);
		newComponent.setCurrentElem(currentElement[0]);
		parent.repaint();
	}
}
