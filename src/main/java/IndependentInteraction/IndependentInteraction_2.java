package IndependentInteraction;

import ContextListener.ContextListener_2;

import java.util.Vector;

// Independent level object interaction: the caller sets context informations and adds
// properties ([name, params]) here, and every context listener is told.
public class IndependentInteraction_2 {

	Vector contextListeners = new Vector(); // listeners on context informations and properties
	Vector contextInfos = new Vector(); // current context informations
	Vector lastAddedProperty = new Vector(); // the last added property

	public synchronized void addContextListener(ContextListener_2 l){
		contextListeners.add(l);
	}

	public synchronized void removeContextListener(ContextListener_2 l){
		contextListeners.remove(l);
	}

	public Vector getContextInfos(){
		return this.contextInfos;
	}

	public Vector getLastAddedProperty(){
		return this.lastAddedProperty;
	}

	public void setContextInfos(Vector theContextInfos){
		this.contextInfos = theContextInfos;
		// Told from a copy: a component that adapts removes its listener and its replacement adds one.
		Vector currentListeners = (Vector) contextListeners.clone();
		for(int i=0;i<currentListeners.size();i++){
			((ContextListener_2) currentListeners.elementAt(i)).newContextInfos();
		}
	}

	public void addProperty(Vector propertyInfos){
		this.lastAddedProperty = propertyInfos;
		Vector currentListeners = (Vector) contextListeners.clone();
		for(int i=0;i<currentListeners.size();i++){
			((ContextListener_2) currentListeners.elementAt(i)).newProperties();
		}
	}
}
