package welbeVel;

import CUI_Sequential.CUI_Sequential_2;

import CircularCoordinates.CircularCoordinates_2;

import ContextListener.ContextListener_2;

import ContextorSimulator.ContextorSimulator_2;

import IndependentInteraction.IndependentInteraction_2;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;

import selectedElemListener.selectedElemListener_2;
import selectedElemListener.selectedElemSupport;

public class welbeVel_2 extends JComponent{

	CUI_Sequential_2 CUI_circularRep; // Component User Interface 
	CircularCoordinates_2 conceptsCoordinates;
	ContextorSimulator_2 currentContexter;
	IndependentInteraction_2 independentObjectInter; // Independent level object interaction with the component
	
	Vector comData = new Vector(); // Elements of the component
	Vector elemPositions = new Vector(); // Current element positions
	Vector elemLengths = new Vector(); // Current elements lengths
	Vector contextInfos = new Vector(); // Current context informations
	Vector ergonomicProperties = new Vector(); // ergonomic properties of the component
	Vector addedListeners = new Vector(); // listeners attack to the current component
	Vector selectedElementInfos = new Vector(); // information avout the currently selected element
	
	String myName = "welbeVel"; // name of the componant

	int basicRadius = 22; // The radius of the circle on which the first elements of the representation are places
	int drawingPosX = 0; // The x position where the representation starts to be drawn
	int drawingPosY = 0; // The y position where the representation starts to be drawn
	int variationRadius = 50; // The gap between two circles
	int additionalElementPerCircle = 7; // number of additional elements per circle, starting from "nbElemPerCircle"
	int additionalRadiusVariation = 7; // Amount by which the gap between two successive circles shrinks
	int additionalLabelSize = 2; // Amount by which the labels size shrinks from one circle to the next
	int currentPosX = 0; // Current x position of the component
	int currentPosY = 0; // Current y position of the component
	
	boolean started = false; // indicates if the current component has yet been started
	boolean positionsIdentified = false; // indicates is the element positions have yet been identified
	boolean internalAdaption = true; // indicates is by internal adaption CUI is beeing used
	boolean repaintIt = false;
	
	int nbElemPerCircle = 3; // representation parameter - represent the number of elements per circle
	Color elemColor = Color.blue; // Color of each peace of information
	Color focusColor = Color.red; // Color of the current selected element
	Color backGround = Color.green; // background color 
	int currentElem = -10; // which element is currently selected
	int currentElemSize = 24; // the size of the currently selected element
	int minWidth=300; // minimum width of the component
	int minHeight=300; // minimum height of the component
	int maxWidth=400; // maximum width of the component
	int maxHeight=400; // maximum height of the component
	int currentWidth = 0; // current width of the component
	int currentHeight = 0; // current height of the component
	boolean adaptable = true; // the component can be adaptable
	boolean transition = false; // the component is capable of transitioning
	boolean internalAdapt = false; // attribute which indicates if by internal adaption CUI is being used
	boolean firstExecution = false;
	String sizeAdaptation = "stable"; // indicates if the size of the representation has to be modified or not 
	String concept = "sequential and \n huge data space"; // the pair of dimensions represented by this component
	String task = "display and select"; // tasks for which this component is capable of
	String currentElemValue = ""; // string value of the currently selected element
	BufferedImage welbeVelImage;
	Graphics welbeVelGraphics;
	BufferedImage backgroundImage;
	Graphics backgroundGraphics;
	
	
	private selectedElemSupport selectedElemSpt = new selectedElemSupport(); // support class for selected element listeners
	ContextInfosList currentContextInfosListener = new ContextInfosList(); // current listener on context informations 
	
	
	// context element informations listener
	public class ContextInfosList implements ContextListener_2{

		public void newContextInfos() {
			 processNewContextInfos();			 
		}

		public void newProperties() {
			processUpdatedProperty();
			
		}
	}
	
	/**
	 * This registers for context and property updates. A default CUI is created if none was set,
	 * since externalAdaptation needs one.
	 */
	public void setIndependentInteraction(IndependentInteraction_2 theIndependentObjectInter){
		this.independentObjectInter = theIndependentObjectInter;
		independentObjectInter.addContextListener(currentContextInfosListener);
		if(CUI_circularRep==null){
	  		CUI_circularRep = new CUI_Sequential_2();
	  	}
	  	CUI_circularRep.setIndependentInteraction(independentObjectInter);
	}
	
	
	public void processNewContextInfos(){	
		setContextInfos(independentObjectInter.getContextInfos());
	}
	public Vector getCometInfos(){
		Vector cometInfos = new Vector();
		cometInfos.add("WelbeVelComet");
		return cometInfos;
	}
	
	public IndependentInteraction_2 getIndependentInteraction(){
		return this.independentObjectInter;
	}
		


	public void setCurrentContextInfos(Vector theContextInfos){
		this.contextInfos = theContextInfos;
	}
	

	//process new added property
	public void processUpdatedProperty(){	
		processNewProperty(independentObjectInter.getLastAddedProperty()); // the last added property
	}

	// allows the component to process a new property 
	public void processNewProperty(Vector propertyInfos){ 
		// A property is [name, params], where params.elementAt(0) carries the value: an int[] for
		// sizes, locations and the current element, a boolean[] for visibility, a Container, or a
		// listener. Unknown names are ignored.
		String propertyName = (String)propertyInfos.elementAt(0);
		Vector propertyParam = (Vector)propertyInfos.elementAt(1);

		if(propertyName.equals("setSize")){
			setFacetSize(((int[])propertyParam.elementAt(0))[0],((int[])propertyParam.elementAt(0))[1]);
		}
		else{
			if(propertyName.equals("UpperSize")){
				setSizeUpperValues(((int[])propertyParam.elementAt(0))[0],((int[])propertyParam.elementAt(0))[1]);
			}
			
			else{
				if(propertyName.equals("setLocation")){
					setLocation(((int[])propertyParam.elementAt(0))[0],((int[])propertyParam.elementAt(0))[1]);
				}
				
				else{
					if(propertyName.equals("setVisible")){
						setVisible(((boolean[])propertyParam.elementAt(0))[0]);
					}

					else{
						// The component adds itself to the container passed as the parameter.
						if(propertyName.equals("add")){
							((Container) propertyParam.elementAt(0)).add(this);
						}
						
						else{ // adding a new event listener
							if(propertyName.equals("selectedElemListener")){
								addselectedElemListener((selectedElemListener_2) propertyParam.elementAt(0));
								// Stored in the same [name, params] layout that removeListeners
								// reads back. Vector.clone is shallow, so the listener object
								// itself is shared.
								addedListeners.add(propertyInfos.clone());
							}
							else{
								if(propertyName.equals("setCurrentElem")){
									setCurrentElem(((int[])propertyParam.elementAt(0))[0]);
								}
								else{
									if(propertyName.equals("setData")){
										setData(propertyParam);
									}
								}	
							}
						}
					}
				}
			}
		}
	}
	
	public int[] getMinSize(){
		int[] minSize = new int[2];
		minSize[0]=minWidth;
		minSize[1]=minHeight;
		return minSize;
	}
	
	/**
	 * Each call appends another ["observability", float[]{0.8}] entry, so call it once per
	 * instance.
	 */
	public void setErgonomicProperties(){
		Vector oneErgoProperty = new Vector(); 
		float proValue[] = new float[1];
		oneErgoProperty.add("observability");
		proValue[0]=(float) 0.8;
		oneErgoProperty.add(proValue);
		this.ergonomicProperties.add(oneErgoProperty);
	}
	public Vector getErgonomicProperties(){
		return this.ergonomicProperties;
	}
	
	public void setFacetSize(int newFacetWidth, int newFacetHeight){
		currentWidth=newFacetWidth;
		currentHeight=newFacetHeight;
		
		// The size is kept in place only when both dimensions lie within [min, max]. Otherwise the
		// component hands itself to the CUI for replacement.
		if((newFacetWidth>=minWidth)&&(newFacetWidth<=maxWidth)&&(newFacetHeight>=minHeight)&&(newFacetHeight<=maxHeight)){
			internalAdaption=true;
			sizeAdaptation="stable";
			setSize(newFacetWidth,newFacetHeight);
		}
		else{
			// This reports "increase" when both dimensions are at least the minimum, so one must
			// be above the maximum, as with 450x350. It reports "decrease" when either is below
			// the minimum, as with 250x350.
			if((newFacetWidth>=minWidth)&&(newFacetHeight>=minHeight)) sizeAdaptation="increase";
			else sizeAdaptation="decrease";
			internalAdaption=false;
			externalAdaptation(this.contextInfos); // call to CUI external adaptation
		}
	}
	
	/**
	 * Returns an empty vector for an unknown name. "getSelectedElement" yields
	 * [int[]{currentElem}, label].
	 */
	public Vector getPropertyInfos(String propertyName){ // return the required property informations 
		Vector propertyValues = new Vector();
		if(propertyName.equals("getSize")){
			int[] propValues = new int[2];
			propValues[0]=getSize().width;
			propValues[1]=getSize().height;
			propertyValues.add(propValues);
		}
		else{
			if(propertyName.equals("getLocation")){
				int[] propValues = new int[2];
				propValues[0]=getLocation().x;
				propValues[1]=getLocation().y;
				propertyValues.add(propValues);
			}
			else{
				if(propertyName.equals("isVisible")){
					boolean[] propValues = new boolean[1];
					propValues[0]=isVisible();
					propertyValues.add(propValues);
				}	
				else{
					if(propertyName.equals("getSelectedElement")){ // on the currently selected element 
						int[] proValId = new int[1];
						proValId[0]=currentElem;
						propertyValues.add(proValId);
						propertyValues.add(this.currentElemValue);
					}
					else{
						if(propertyName.equals("getCometInfos")){
							propertyValues.add("tamtamtama");
						}
					}
				}
			}
		}
		
		return propertyValues;
	}

	public void setSizeUpperValues(int newMaxFacetWidth, int newMaxFacetHeight){
		maxWidth=newMaxFacetWidth;
		maxHeight=newMaxFacetHeight;
	}
	
	public void setContextInfos(Vector theContextInfos){ // initialise the current informations
		this.contextInfos = theContextInfos;
		adapt();
	}
	
	public void adapt(){ // launch Adaptation consideration
		// internalAdapt is false by default, so every context update goes through
		// externalAdaptation. This is a different flag from internalAdaption, which only governs
		// redrawing in setSize.
		if(internalAdapt){
			internalAdaptation();
		} 
		else{
			externalAdaptation(this.contextInfos);
		}
	}
	
	public Vector getContextInfos(){
		return this.contextInfos;
	}
	
	public void setContexter(ContextorSimulator_2 theContexter){
		currentContexter = theContexter;
	}
	public ContextorSimulator_2 getContexter(){
		return currentContexter;
	}
	
	
	public void setNbElemPerCircle(int nbrElemPerCircle) {
		this.nbElemPerCircle=nbrElemPerCircle;
		
	}	
	
	public int getNbElemPerCircle() {
		return this.nbElemPerCircle;
	}	
	
	public void setElemColor(Color newElemColor) {
		this.elemColor=newElemColor;
	}	
	
	public Color getElemColor() {
		return this.elemColor;
	}	
	
	public void setFocusColor(Color newFocusColor) {
		this.focusColor=newFocusColor;
	}	
	
	public Color getFocusColor() {
		return this.focusColor;
	}
	
	public void setCurrentElem(int elemID){
		this.currentElem=elemID;
	}

		
	public void setData(Vector theComData) {
		
		// This empties the vector held until now before the new one replaces it, so any other
		// holder of the old vector sees it empty. The new vector is stored by reference, not
		// copied.
		this.comData.removeAllElements();
		this.comData=theComData;
		elemPositions.removeAllElements();
		elemLengths.removeAllElements();
		// Forces the next paint to lay the elements out again.
		positionsIdentified =false;	
		started=true; // the sample names are for a component given no data
	    if(comData.size()>0)
	    	paint(getGraphics());
	}

	
	public Vector getData() {
		return this.comData;
	}	
	
	public void setAdaptable(boolean adaptableWidget){
		this.adaptable = adaptableWidget;
	}
	
	public boolean isAdaptable(){
		return this.adaptable;
	}
	
	public void setTransition(boolean activateTransition){
		this.transition = activateTransition;
	}
	
	public boolean isTransition(){
		return this.transition;
	}
	
	public void setConcept(String theConcept){
		this.concept = theConcept;
	}
	
	public String getConcept(){
		return this.concept;
	}
	
	public void setTask(String theTask){
		this.task= theTask;
	}
	
	public String getTask(){
		return this.task;
	}
	
	public void setCui(CUI_Sequential_2 newCUI){
		
		this.CUI_circularRep=newCUI;
		if(CUI_circularRep!=null){
			if(this.independentObjectInter!=null){
				this.CUI_circularRep.setIndependentInteraction(independentObjectInter);
			}
		}
	}
	
	public void internalAdaptation(){	// internaly adapt the current component
	}

	public void removeListeners(){
		int nbListeners = addedListeners.size();
		for(int i=0; i< nbListeners; i++){
			Vector currentListenerInfo = (Vector)addedListeners.elementAt(i);
			String currentListenerName = (String)currentListenerInfo.elementAt(0);
			Vector currentListener = (Vector)currentListenerInfo.elementAt(1);
			if(currentListenerName.equals("selectedElemListener")) // event listener
				removeselectedElemListener((selectedElemListener_2) currentListener.elementAt(0));	
		}
	}
	
	// component adaptation via the CUI 
	public void externalAdaptation(Vector theNewContextInfos){ 
		int[] characteristic = new int[2];
		int[] currentElement = new int[1];
		Vector myCharacteristics = new Vector();
	    if(this.adaptable){
	    	// The parent is read first because getParent() returns null once the component has
	    	// been removed.
	    	Container myParent=getParent();
	    	// leavingTransition records the real location before it moves the component
	    	// off-screen, so currentPosX and currentPosY stay valid on both branches.
	    	if(this.transition)
	    		leavingTransition();
	    	else{
	    		currentPosX=getLocation().x;
				currentPosY=getLocation().y;
	    	}
	    	getParent().remove(this);	
	    	
	    	// Characteristics to be transmittes
	    	characteristic[0]=currentWidth;
	    	// The characteristics are passed in this order: {width, height}, sizeAdaptation, {x,
	    	// y}, {currentElem}.
	    	characteristic[1]=currentHeight;
	    	myCharacteristics.add(characteristic);
	    	myCharacteristics.add(sizeAdaptation);
	    	characteristic= new int[2];
	    	characteristic[0]=currentPosX;
	    	characteristic[1]=currentPosY;
	    	myCharacteristics.add(characteristic);
	    	currentElement[0]=this.currentElem;
	    	myCharacteristics.add(currentElement);
	    	// Listeners are detached before the handover. addedListeners is passed on so that the
	    	// replacing component can attach them again.
	    	independentObjectInter.removeContextListener(currentContextInfosListener);
	    	removeListeners();
	    	CUI_circularRep.makeAdaptation(myName, myParent, comData, myCharacteristics,theNewContextInfos, addedListeners,independentObjectInter);
	    }
	}
	
	public void enteringTransition(){ // makes the representation entering by a transition
		
		
	}		
	
	/**
	 * This calls the superclass directly, skipping this class's setSize bookkeeping and redraw.
	 */
	public void changeSize(int width, int height){
		
		super.setSize(width,height);
	}
	
	public void leavingTransition(){ // leaving a representation with a transition 
	
		int width=getSize().width;
		int height=getSize().height;
		int nbSteps=80;
		// Integer division: a width of 300 gives a step of 3 and a remainder of 60, so the loop
		// shrinks the width over 80 frames to 60. The remainder is taken before the step is raised
		// to 1, so a dimension under 80 pixels gives no frames.
		int stepWidth=width/nbSteps;
		int stepHeight=height/nbSteps;
		int minWidthQuit=width-(stepWidth*nbSteps);
		int minHeightQuit=height-(stepHeight*nbSteps);
		int posX=getLocation().x, posY=getLocation().y;
		int internalPosX=0, internalPosY=0;
		if(stepWidth<1) stepWidth=1;
		if(stepHeight<1) stepHeight=1;

	
		this.internalAdaption=false;
		repaintIt=false;
		backgroundImage = new BufferedImage(getSize().width,getSize().height,BufferedImage.TYPE_INT_RGB);
		backgroundGraphics = backgroundImage.createGraphics();
		backgroundGraphics.setColor(getParent().getBackground());
		backgroundGraphics.setColor(Color.white);
		backgroundGraphics.fillRect(0,0,getSize().width,getSize().height);
		backgroundGraphics.drawImage(this.welbeVelImage, internalPosX,internalPosY,null);
		backgroundImage.flush();
		getParent().getGraphics().drawImage(backgroundImage, posX,posY,null);
		currentPosX=getLocation().x;
		currentPosY=getLocation().y;
		// The live component is moved out of view while the shrinking frames are painted straight
		// onto the parent's graphics.
		setLocation(1500,1500);
		while((width>=(minWidthQuit+stepWidth))&&(height>=(minHeightQuit+stepHeight))){

			width=width-stepWidth;
			height=height-stepHeight;
			if(width<=0) width=1;
			if(height<=0) height=1;
			// The drawing offset moves half a step per frame, keeping the shrinking image roughly
			// centred.
			internalPosX+=stepWidth/2;
			internalPosY+=stepHeight/2;
			Image image1 = welbeVelImage.getScaledInstance(2*width+width/30,2*height+height/30,Image.SCALE_FAST); 
			image1.flush();
			backgroundGraphics.setColor(Color.white);
			backgroundGraphics.fillRect(0,0,getSize().width,getSize().height);
			backgroundGraphics.drawImage(image1, internalPosX,internalPosY,null);
			backgroundImage.flush();
			getParent().getGraphics().drawImage(backgroundImage, posX,posY,null);
			getParent().repaint();
		}
	}
	
	public void setBackground(Color theBackGround) {
		backGround=theBackGround;
		super.setBackground(backGround);
		paint(getGraphics());
	}
	
	public welbeVel_2() {
		
		addMouseListener(new MouseAdapter() {
			
		public void mousePressed(MouseEvent e) {
		}
		
				
		public void mouseReleased(MouseEvent e) {
		}
		
		
		public void mouseClicked(MouseEvent e) {
			oneItemWasSelected(e.getX(),e.getY());
		}
		
		
		public void mouseEntered(MouseEvent e) {
		}
		
		});
		
		addMouseMotionListener(new MouseMotionAdapter() {
		public void mouseDragged(MouseEvent e) {
			
			
		}
		
		public void mouseMoved(MouseEvent e) {
			mouseIsMoving(e.getX(),e.getY());
		}
		});
		setErgonomicProperties();

		
	
	}
	
	
	/**
	 * Unlike the no-argument constructor, this one registers no mouse listeners, so hovering and
	 * clicking have no effect.
	 */
	public welbeVel_2(Vector theData){
		comData.removeAllElements();
		comData=theData;
		elemPositions.removeAllElements();
		elemLengths.removeAllElements();
		positionsIdentified =false;	
		started=true;
		setErgonomicProperties();
	}
	
	public void setSize(int width, int height){
		currentWidth=width;
		currentHeight=height;
		super.setSize(width,height);
		// getGraphics() is null until the component is displayable, so the buffer is rebuilt only
		// once it is shown, and only while internalAdaption is true.
		if(getGraphics()!=null){
			if(internalAdaption){
				positionsIdentified =false;
				welbeVelImage = new BufferedImage(width,height,BufferedImage.TYPE_INT_RGB);
				welbeVelGraphics = welbeVelImage.createGraphics();
				paint(getGraphics());
			}
		}
	}
	
	public void mouseIsMoving(int posX, int posY){
		
		// A miss still resets currentElem to -10, but the display is repainted only on a hit, so
		// the old highlight stays drawn.
		currentElem=identifyCurrentElem(posX,posY);
		repaintIt=true;
		if((currentElem>=0)&&(getGraphics()!=null)){
			
			selectedElemSpt.fireMouseMovingOnElem(); 
			
			paint(getGraphics());
		}
	}
	
	
	public void oneItemWasSelected(int posX, int posY){
		int[] elem = new int[1];
		repaintIt=true;
		currentElem=identifyCurrentElem(posX,posY);
		if((currentElem>=0)&&(getGraphics()!=null)){
			elem[0]=currentElem;
			// The same vector instance is reused for each click, so listeners that keep it see its
			// contents replaced on the next selection.
			this.selectedElementInfos.removeAllElements();
			this.selectedElementInfos.add(elem);
			this.selectedElementInfos.add(comData.elementAt(currentElem));
			selectedElemSpt.fireElemClicked(this.selectedElementInfos); 
			
			paint(getGraphics());
		}
		
	}
	
	/**
	 * Returns the overall index of the label under the point, counting circle by circle in the
	 * same order paint() draws them, or -10 when nothing is hit. Index 0 of each circle's arrays
	 * is unused, so scanning starts at 1. Once a hit is found, the remaining circles are not
	 * scanned.
	 */
	public int identifyCurrentElem(int posX, int posY){
		int elemId=-10;
		boolean elemFound = false;
		int nextElemId=0, currentCircleElemsLenghtsSize=0;
		int absoluteItemId=0;
		int elemsCard = this.elemPositions.size();

		for(int i=0;i<elemsCard;i++) {
			int currentCircleElemsPositions[][] = (int[][]) this.elemPositions.elementAt(i);
			int currentCircleElemsLenghts[] = (int[]) this.elemLengths.elementAt(i);
			currentCircleElemsLenghtsSize=currentCircleElemsLenghts.length;
			
			for(nextElemId=1; ((!elemFound)&&(nextElemId<currentCircleElemsLenghtsSize)) ;nextElemId++) {
				
				// The hit box runs from the label's x to x plus its measured width, and from 10
				// pixels above the drawing y to 5 below it, because drawString places text with
				// its baseline at y. The unfilled slots of the last circle are never hit.
				if((absoluteItemId<comData.size())&&(posX>=currentCircleElemsPositions[nextElemId][0])&&(posX<=currentCircleElemsPositions[nextElemId][0]+currentCircleElemsLenghts[nextElemId])&&(posY>=currentCircleElemsPositions[nextElemId][1]-10)&&(posY<=currentCircleElemsPositions[nextElemId][1]+5)){
					elemId=absoluteItemId;
					elemFound=true;
				}
				else elemId=-10;
				absoluteItemId++;
			}

			if(nextElemId<currentCircleElemsLenghtsSize)
				absoluteItemId--;
		
		}
	
		return elemId;
	}

	/**
	 * Sample data: 102 names with repeats, appended to comData on the first paint of a component
	 * that was given no data.
	 */
	public void initComponent(){
		
		comData.add("anna"); 
		comData.add("berta"); 
		comData.add("clara"); 
		comData.add("dimitri"); 
		comData.add("elena");
		comData.add("fiona");
		comData.add("gustav");
		comData.add("hugo");
		comData.add("ivan");
		comData.add("jonas");
		comData.add("karl");
		comData.add("lukas");
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
		comData.add("anna"); 
		comData.add("berta"); 
		comData.add("clara"); 
		comData.add("dimitri"); 
		comData.add("elena"); 
		comData.add("fiona");
		comData.add("gustav");
		comData.add("hugo");
		comData.add("ivan");
		comData.add("jonas");
		comData.add("karl");
		comData.add("lukas");
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
		comData.add("anna"); 
		comData.add("berta"); 
		comData.add("clara"); 
		comData.add("dimitri"); 
		comData.add("elena");
		comData.add("fiona");
		comData.add("gustav");
		comData.add("hugo");
		comData.add("ivan");
		comData.add("jonas");
		comData.add("karl");
		comData.add("lukas");
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
		
		comData.add("anna"); 
		comData.add("berta"); 
		comData.add("clara"); 
		comData.add("dimitri"); 
		comData.add("elena");
		comData.add("fiona");
		comData.add("gustav");
		comData.add("hugo");
		comData.add("ivan");
		comData.add("jonas");
		comData.add("karl");
		comData.add("lukas");
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
		comData.add("anna"); 
		comData.add("berta"); 
		comData.add("clara"); 
		comData.add("dimitri"); 
		comData.add("elena"); 
		comData.add("fiona");
		comData.add("gustav");
		comData.add("hugo");
		comData.add("ivan");
		comData.add("jonas");
		comData.add("karl");
		comData.add("lukas");
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
		
		comData.add("marco");
		comData.add("nils");
		comData.add("gustav");
		comData.add("oskar");
		comData.add("pablo");
		comData.add("rafael");
		comData.add("sara");
			
	}
	
	/**
	 * Slot 0 is left at 0 to match the unused label slot 0.
	 */
	public int[] identifyLabelsLengths(String labelsArray[], Graphics g){
		
		int max = labelsArray.length;
		int[] lenghts = new int[max];

		FontMetrics myFontMetrics = g.getFontMetrics();

		if((g!=null)&&(myFontMetrics!=null)){
			for(int i=1;i<max;i++) {
				lenghts[i]=myFontMetrics.stringWidth(labelsArray[i]);
			}
			return lenghts;
		}
		else return lenghts;
	
	}
	
	
	/**
	 * Lays out comData on concentric circles. Each circle holds additionalElementPerCircle more
	 * labels than the one before, so with 3 per circle the sizes are 3, 10, 17, 24, giving 54
	 * labels over four circles.
	 */
	public void identifyElemPositions(Graphics g){

		int radius = basicRadius, varRadius=variationRadius;
		int labelSize= 14;
		int nbElements=0;
		int nbElementsPerCircle=nbElemPerCircle;
		int k=0;

		elemPositions.removeAllElements();
		elemLengths.removeAllElements();
		
		while(k<comData.size()) {
			// Slot 0 is left empty. Positions and lengths are read from index 1 onward everywhere.
			String[] labels = new String[nbElementsPerCircle+1];		
			if(this.comData.size()>=k+nbElementsPerCircle){
				for(int i=k;i<k+nbElementsPerCircle;i++) {
					labels[i+1-k]=(String) comData.elementAt(i);
				}
			} 
			else{
				// On the last, partly filled circle, every slot is first set to "notIdentified" so
				// that no slot is null when its width is measured.
				int counter=1;
				for(int i=0;i<=nbElementsPerCircle;i++) {
					labels[i]="notIdentified";
				}
				for(int i=k;i<comData.size();i++){
					labels[counter]=(String) comData.elementAt(i);
					counter++;
				}
			}
			drawingPosX=getSize().width/2;
			drawingPosY=getSize().height/2;
			// Every circle is centred on the same point: half the component size, shifted by -130
			// in x and +100 in y.
			conceptsCoordinates = new CircularCoordinates_2(nbElementsPerCircle,labels,radius,drawingPosX-130,drawingPosY+100);
			int oneCircleElemPositions[][] = conceptsCoordinates.getPositions();
			// Widths are measured with this circle's font on the full label. Paint truncates
			// labels and enlarges the focused one, so hit boxes follow the unfocused, untruncated
			// text.
			g.setFont(new Font("Helvetica",Font.PLAIN,labelSize)); // set the font
			nbElements=oneCircleElemPositions.length;
			int elementsPositions[][] = new int[nbElements][2];
			for(int j=1;j<nbElements;j++) {
				elementsPositions[j][0]=oneCircleElemPositions[j][0];
				elementsPositions[j][1]=oneCircleElemPositions[j][1];
			}
			elemPositions.add(elementsPositions);
			elemLengths.add(identifyLabelsLengths(labels, g));
			k+=nbElementsPerCircle;
			nbElementsPerCircle+=additionalElementPerCircle;
			radius+=varRadius;
			// The gap between circles shrinks by 7 each time but never goes below zero. From 50
			// the gaps are 50, 43, 36, 29, so the radii are 22, 72, 115, 151, 180.
			if((varRadius-additionalRadiusVariation)>=0)
				varRadius-=additionalRadiusVariation;

			// Each outer circle's labels are 2 points smaller: 14, 12, 10 and so on.
			labelSize-=additionalLabelSize;
			
		}
	}
	
	public void initComponents(){
		
		setSize(new Dimension(600,550));
	    setLocation(new Point(0,0));
	    setVisible(true);
	}
	
	public void paint(Graphics g) {
		String conceptRepresentation=null;
		int radius = basicRadius, varRadius=variationRadius;
		int labelSize= 14;
		int length = 0,elemId=0;
		boolean displayFinished=false;
		
		// On the first paint the sample names are appended to comData, unless data was handed in
		// through setData or the constructor.
		if(started==false){
			initComponent();
			started=true;
		}
		
		// Falls back to a 1000x1000 buffer until setSize can build one at the component's own
		// size.
		if(this.welbeVelGraphics==null){
			welbeVelImage = new BufferedImage(1000,1000,BufferedImage.TYPE_INT_RGB);
			welbeVelGraphics = welbeVelImage.createGraphics();
		}

		if(g!=null){
			if(positionsIdentified==false){
			identifyElemPositions(this.welbeVelGraphics);
			positionsIdentified=true;
			}
			this.welbeVelGraphics.setColor(backGround);
			this.welbeVelGraphics.fillRect(0,0,getSize().width,getSize().height);
			
			int nbElemPos = elemPositions.size();
			for(int i=0;i<nbElemPos&&!displayFinished;i++) {
				int oneCircleElemPositions[][] = (int[][]) elemPositions.elementAt(i);
				length=oneCircleElemPositions.length;
				for(int j=1;j<length;j++) {	
					// elemId counts labels across all circles. Because currentElem starts at -10,
					// no label is focused until one is hovered or set; a currentElem past the data focuses none.
					if((elemId==currentElem)&&(elemId<comData.size())){
						this.welbeVelGraphics.setColor(focusColor);
						this.welbeVelGraphics.setFont(new Font("Helvetica",Font.PLAIN,currentElemSize));
						// This is the only place currentElemValue is kept current, so
						// getPropertyInfos reports the label drawn at the last paint.
						currentElemValue=(String)this.comData.elementAt(elemId);
						
					}
					else{
						this.welbeVelGraphics.setColor(elemColor);
						this.welbeVelGraphics.setFont(new Font("Helvetica",Font.PLAIN,labelSize));
					}
					if(elemId<comData.size()) {
						// Here we limit the size of the strings due to the display screen 
						conceptRepresentation=(String) comData.elementAt(elemId);
						// Labels longer than 8 characters are cut to their first 9, for example
						// "abcdefghij" becomes "abcdefghi".
						if(conceptRepresentation.length()>8)
							conceptRepresentation=((String) comData.elementAt(elemId)).substring(0,9);
						this.welbeVelGraphics.drawString(conceptRepresentation,oneCircleElemPositions[j][0],oneCircleElemPositions[j][1]);
					}
					else{
							// Stops drawing once every element of comData has been drawn. Unfilled
							// slots on the last circle stay blank.
							displayFinished=true;
						}
					elemId++;
	 			}
				
				radius+=varRadius;
				if((varRadius-additionalRadiusVariation)>=0)
					varRadius-=additionalRadiusVariation;
				labelSize-=additionalLabelSize;
			}

			welbeVelImage.flush();
			g.drawImage(this.welbeVelImage,0, 0,null);
							
		}
	}
	

	public synchronized void addselectedElemListener(selectedElemListener_2 l) {
			selectedElemSpt.addselectedElemListener(l);
	}
	public synchronized void removeselectedElemListener(selectedElemListener_2 l) {
		selectedElemSpt.removeselectedElemListener(l);
	}
	
}
