package ContextListener;

// Listener on an independent interaction object: told when new context informations are set
// and when a new property is added.
public interface ContextListener_2 {

	public void newContextInfos();

	public void newProperties();
}
